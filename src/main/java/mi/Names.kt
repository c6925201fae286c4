// CoreDatabase's providers and SwitchedLambda name the markdown rule DAOs under these names.
package mi

/**
 * Each alias is its parser class itself, one alias per class, so values pass between both names
 * unconverted.
 */
typealias b_2 = markdown.parse.FirstRuleParser
typealias d_2 = markdown.parse.SecondRuleParser
typealias f_2 = markdown.parse.ThirdRuleParser
typealias h_2 = markdown.parse.FourthRuleParser
typealias j = markdown.parse.FifthRuleParser
typealias m_2 = markdown.parse.SixthRuleParser
typealias o_2 = markdown.parse.SeventhRuleParser
