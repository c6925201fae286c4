/*
 * Immutable description of one markdown render request: text, Flavour, Parser and reference link
 * handler, with value equality over all four. The lookupLinks value that toString prints and
 * hashCode folds in is a constant true, not a field.
 */
package markdown.render;

import flavour.Flavour;
import hashing.HashAppend;
import parser.Parser;

public final class Input2 {
    public final String content;
    public final Flavour flavour;
    public final Parser parser;
    public final JsonUtils referenceLinkHandler;

    public Input2(String content, Flavour flavour, Parser parser, JsonUtils referenceLinkHandler) {
        this.content = content;
        this.flavour = flavour;
        this.parser = parser;
        this.referenceLinkHandler = referenceLinkHandler;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Input2) {
            Input2 input2 = (Input2) obj;
            if (this.content.equals(input2.content) && this.flavour.equals(input2.flavour) && this.parser.equals(input2.parser) && this.referenceLinkHandler.equals(input2.referenceLinkHandler)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Takes content's hash times 31 and mixes in the constant true through HashAppend. Then
        // for flavour and parser it adds the hash and multiplies by 31, and it adds the handler
        // hash last.
        return this.referenceLinkHandler.hashCode() + ((this.parser.hashCode() + ((this.flavour.hashCode() + HashAppend.mixBoolean(this.content.hashCode() * 31, 31, true)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Labels the output "Input" and always prints lookupLinks=true.
        return "Input(content=" + this.content + ", lookupLinks=true, flavour=" + this.flavour + ", parser=" + this.parser + ", referenceLinkHandler=" + this.referenceLinkHandler + ")";
    }
}
