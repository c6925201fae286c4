/*
 * Adds extension properties named b, each returning one handler, cache or helper of a form-storage
 * handler or rule parser. It also adds extension functions named K that hand a list and a SQLite
 * connection to an adapter's insert. Two of the three K variants drop null entries with
 * filterNotNull before inserting. The RuleAdapter variant passes the list unchanged, nulls
 * included.
 */
package chat.attachment
// The insert adapter of each form-storage and rule DAO, under the name (b) SwitchedLambda's list
// writes (opcodes 3 to 19) read it by, and the adapter's list insert (K).
val app.form.storage.InputHandler.b get() = inputTypeHandler
val app.form.storage.FormErrorHandler.b get() = errorTypeHandler
val app.form.storage.ValueHandler.b get() = inputHintHandler
val app.form.storage.FormResultHandler.b get() = resultHandler
val app.form.storage.InputErrorHandler.b get() = inputErrorHandler
val app.form.storage.ListHandler.b get() = inputType
val markdown.parse.FirstRuleParser.b get() = cache
val markdown.parse.SecondRuleParser.b get() = cache
val markdown.parse.ThirdRuleParser.b get() = cache
val markdown.parse.FourthRuleParser.b get() = cache
val markdown.parse.FifthRuleParser.b get() = cache
val markdown.parse.SixthRuleParser.b get() = cache
val markdown.parse.SeventhRuleParser.b get() = helper

/** EntityInsertAdapter.insert(connection, entities) */
fun app.database4.InboundAdapter.K(connection: androidx.sqlite.SQLiteConnection, entities: List<*>) = insert(connection, entities.filterNotNull())

/** RuleAdapter.insert(connection, entities) */
fun markdown.parse.RuleAdapter.K(connection: androidx.sqlite.SQLiteConnection, entities: List<*>) = insert(connection, entities)

/** EntityInsertAdapter.insert(connection, entities): the list writes of the DAOs x_2, li.z_2 and x0_2 (opcodes 6, 7, 11). */
fun androidx.room.EntityInsertAdapter<Any>.K(connection: androidx.sqlite.SQLiteConnection, entities: List<*>) = insert(connection, entities.filterNotNull())
