/*
 * Runs one of several unrelated bodies each time it is invoked, chosen by the caseIndex fixed at
 * construction. Most cases are composable slots. They take an item, a Composer and an Int change
 * mask, merge in whether the item changed, then either emit UI or call skipToGroupEnd. The other
 * cases handle Markdown AST nodes, decide HTTP retries from a response or exception, or build
 * encrypted-capable databases. Each body casts its three arguments to fixed types, so callers must
 * pass values of the types the chosen case expects or a ClassCastException is thrown.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.chat.ui

import android.content.Context
import annotator.TextAppender
import ast.AstNode
import astutil.AstUtils
import com.salesforce.android.smi.database.room.AuthorizationDatabase
import com.salesforce.android.smi.database.room.CoreDatabase
import com.supersportbet.sa.R
import entries.EntryViews
import app.network.NetworkUtils
import exception.NativeErrorFactory
import foundation.Backgrounds
import gate.PermissionIcons
import gfm.GfmElements
import gfm.GfmTokens
import graphics.Shapes
import helpers.AppHelpers
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import layout.LayoutModifiers
import app.data.dao.PageScope
import app.data.dao.SizeModifiers
import layout.Spacers
import lazy.LazyItemScope
import markdown.ElementTypes
import app.ui.ChatColorsProvider
import material.IconButtons
import material.ListDefaults
import app.ui.TextField
import migrations.MigrationRegistry
import model.ChatEntry
import modifier.BaseModifier
import net.zetetic.database.sqlcipher.SupportOpenHelperFactory
import network.NetworkException
import parser.NodeText
import app.chat.ui6.PermissionGateScope
import request.RequestBuilder
import request.SentRequest
import response.Response
import retry.ConnectTimeoutException
import retry.RetryPlugin
import retry.RetryScope
import runtime.Composer
import savefile.SaveFileIcons
import shapes.RoundedShapes
import text.MarkdownBuilder
import text.ParagraphStyle
import theme.CornerTokens
import theme.DimensionTokens
import theme.SpacingTokens
import uikit.ResourceUtils
import uikit.ShapeBackgrounds
import units.TextUnits
import runtime.shouldExecute
import colors.color

// Shared three-argument lambda; caseIndex selects which body runs.
class LambdaDispatcher(@JvmField val caseIndex: Int) : (Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        // Composable cases return Unit, the retry and Markdown cases return a Boolean, and the
        // database cases return the built database; any caseIndex not listed falls through to the
        // else branch.
        when (caseIndex) {
            0 -> {
                val stack = arg1 as DividerItem
                val composer = arg2 as Composer
                var changed = arg3 as Int
                // Bits 6 hold this argument's change state; when they are zero the composer is
                // asked, and 4 (changed) or 2 (unchanged) is merged in, so the later test and
                // child calls see a known state.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(stack)) 4 else 2)
                }
                // The second flag is false only when bits 0x13 equal 18 exactly: changed = 2 gives
                // 2 & 0x13 = 2, which is not 18, so true; changed = 18 gives false. The
                // shouldExecute result picks between emitting and skipping the group.
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    // Builds a full-width strip of height dividerThickness, padded by
                    // dividerPadding, and fills it with the item's own color on a rectangle shape.
                    Spacers.spacer(Backgrounds.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(LayoutModifiers.paddingSymmetric(BaseModifier.instance, 0.0f, Dimens.dividerPadding, 1), 1.0f), Dimens.dividerThickness), stack.color, Shapes.rectangle), composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val key = arg1 as ChatEntry
                val composer = arg2 as Composer
                var changed = arg3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(key)) 4 else 2)
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    // Only bits 14 are forwarded, so the entry view receives this argument's
                    // change state without the other flag bits.
                    EntryViews.entryContent(key, composer, changed and 14)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val item = arg1 as ChatEntry
                val composer = arg2 as Composer
                val changed = arg3 as Int
                // This case emits nothing; it only skips the group when told not to run. No item
                // check is made, so the test uses 0x11 and 16 rather than 0x13 and 18.
                if (!composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                val builder = arg1 as MarkdownBuilder
                val sourceText = arg2 as String
                val node = arg3 as AstNode
                val type = node.type
                // Literal tokens, literal elements and literal blocks are copied verbatim from
                // sourceText, and true is returned to mark the node as handled; false at the end
                // means this case did not handle it.
                if (type == GfmTokens.literalToken || type == GfmElements.literalElement || type == GfmElements.literalBlock) {
                    builder.append(NodeText.textIn(node, sourceText))
                    return true
                } else if (type == ElementTypes.heading) {
                    val style = ParagraphStyle(0, 0, TextUnits.pack(DimensionTokens.titleTextSize, 4294967296L), null, null, null, 0, 0, null)
                    // pushStyle returns an index that pop must receive. The finally block keeps
                    // push and pop paired even if finding the child or appending its text throws,
                    // so the builder's style stack is never left unbalanced.
                    val index = builder.pushStyle(style)
                    try {
                        val headingContent = AstUtils.findChildOfType(node, ElementTypes.headingContent)
                        // A heading with no headingContent child still pushes and pops the title
                        // style and returns true, adding no text.
                        if (headingContent != null) {
                            TextAppender.appendText(builder, NodeText.textIn(headingContent, sourceText))
                        }
                    } finally {
                        builder.pop(index)
                    }
                    return true
                } else {
                    return false
                }
            }
            4 -> {
                val outcome = arg1 as RetryScope
                val spec = arg2 as SentRequest
                val response = arg3 as Response
                // Returns true for any 5xx code and for 408 and 429. For example, 503 and 429 give
                // true, while 404 and 200 give false; the scope and request arguments are not
                // read.
                val code = response.status().code
                return code in 500..599 || code == 408 || code == 429
            }
            5 -> {
                val outcome = arg1 as RetryScope
                val spec = arg2 as RequestBuilder
                val throwable = arg3 as Throwable
                // Anything NetworkUtils.isCancellation flags gives false first, even if it is also
                // an IOException. Otherwise any listed network, timeout or IO type gives true, and
                // other exceptions, such as IllegalStateException, give false.
                return !NetworkUtils.isCancellation(throwable) && (throwable is NetworkException || throwable is SocketTimeoutException || throwable is ConnectTimeoutException || throwable is IOException)
            }
            // Copies of library code, moved to LambdaDispatcher.library.kt (left-out.txt says which).
            6, 7, 8, 9, 17 -> throw UnsupportedOperationException("LambdaDispatcher case $caseIndex is library code")
            10 -> {
                val context = arg1 as Context
                val dbName = arg2 as String
                val supportFactory = arg3 as SupportOpenHelperFactory?
                val applicationContext = context.getApplicationContext()
                // The factory argument may be null and is assigned exactly as given; the builder
                // is created from the application context, not the passed context.
                val databaseBuilder = AppHelpers.databaseBuilder(applicationContext, AuthorizationDatabase::class.java, dbName)
                databaseBuilder.openHelperFactory = supportFactory
                // These flags are set the same way as in the CoreDatabase case, but unlike that
                // case no migrations are registered before build here.
                databaseBuilder.fallbackEnabled = true
                databaseBuilder.fallbackOnDowngrade = true
                databaseBuilder.dropAllTables = true
                return databaseBuilder.build() as AuthorizationDatabase
            }
            11 -> {
                val context = arg1 as Context
                val dbName = arg2 as String
                val supportFactory = arg3 as SupportOpenHelperFactory?
                val applicationContext = context.getApplicationContext()
                val databaseBuilder = AppHelpers.databaseBuilder(applicationContext, CoreDatabase::class.java, dbName)
                databaseBuilder.openHelperFactory = supportFactory
                databaseBuilder.fallbackEnabled = true
                databaseBuilder.fallbackOnDowngrade = true
                databaseBuilder.dropAllTables = true
                // The migrations come from a registry fetched with the original context rather
                // than applicationContext. They are spread into addMigrations before build so the
                // built database has them from the start.
                val migrations = (MigrationRegistry.holder.getInstance(context) as MigrationRegistry).migrations
                databaseBuilder.addMigrations(*migrations)
                return databaseBuilder.build() as CoreDatabase
            }
            12 -> {
                val scope = arg1 as PermissionGateScope
                val composer = arg2 as Composer
                var changed = arg3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(scope)) 4 else 2)
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    // The icon button calls scope.onClick and shows SaveFileIcons content; the
                    // else branch builds the same button with PermissionIcons content instead.
                    IconButtons.iconButton(scope.onClick, null, false, null, null, SaveFileIcons.content, composer, 0 or 1572864, 62)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            13 -> {
                val bridge = arg1 as (Composer, Int) -> Unit
                val composer = arg2 as Composer
                var changed = arg3 as Int
                if ((changed and 6) == 0) {
                    // arg1 is a lambda, so changedInstance is used here in place of changed before
                    // the mask is updated.
                    changed = changed or (if (composer.changedInstance(bridge)) 4 else 2)
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    // The bridge is called with the same composer and only bits 14 of the updated
                    // mask, so it sees whether the lambda itself changed.
                    bridge.invoke(composer, changed and 14)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            14 -> {
                val bridge = arg1 as PageScope
                val composer = arg2 as Composer
                val changed = arg3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // arg1 is never read. The box has a fixed size of pageBreakWidth by
                    // pageBreakHeight, is padded by pageBreakPadding, and is filled with the
                    // theme's surface divider color in a shape rounded by pageBreakCorner.
                    LayoutModifiers.box(composer, ShapeBackgrounds.background(SizeModifiers.size(LayoutModifiers.paddingSymmetric(BaseModifier.instance, 0.0f, SpacingTokens.pageBreakPadding, 1), DimensionTokens.pageBreakWidth, DimensionTokens.pageBreakHeight), AppHelpers.chatTheme(composer).surface.divider, RoundedShapes.rounded(CornerTokens.pageBreakCorner)))
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            15 -> {
                val scope = arg1 as RetryScope
                val request = arg2 as RequestBuilder
                val throwable = arg3 as Throwable
                val logger = RetryPlugin.logger
                // The unwrapped cause is tested for the timeout and network types, while the raw
                // throwable is tested for CancellationException. The result is true only when none
                // match: an IllegalArgumentException gives true, and a SocketTimeoutException
                // gives false.
                val caught = NativeErrorFactory.unwrap(throwable)
                return !(caught is ConnectTimeoutException || caught is NetworkException || caught is SocketTimeoutException || throwable is CancellationException)
            }
            16 -> {
                val scope = arg1 as RetryScope
                val request = arg2 as SentRequest
                val errorState = arg3 as Response
                // Only 5xx codes match in this case; unlike case 4, 408 and 429 give false.
                val code = errorState.status().code
                return code in 500..599
            }
            18 -> {
                val itemScope = arg1 as LazyItemScope
                val composer = arg2 as Composer
                val mods = arg3 as Int
                // No change check is merged here, and itemScope is never read, so only bit 0 and
                // bits 0x11 decide whether the header is drawn.
                if (composer.shouldExecute(mods and 1, (mods and 0x11) != 16)) {
                    val cb = LayoutModifiers.padding(BaseModifier.instance, ListDefaults.headerPadding)
                    // The header label is read from a string resource and drawn in the theme's
                    // muted text color, padded by headerPadding and using the provider's
                    // labelStyle.
                    val label = ResourceUtils.stringResource(R.string.smi_recent_searches_header, composer)
                    val textStyle = ChatColorsProvider.current(composer).labelStyle
                    TextField.text(label, cb, AppHelpers.chatTheme(composer).text.palette.muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131064)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            19 -> {
                val scope = arg1 as (Any?) -> Any?
                val composer = arg2 as Composer
                val changed = arg3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // Draws fixed text with default styling; the lambda in arg1 is cast but never
                    // called.
                    TextField.text("Hello World", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Reached for every caseIndex not matched above, including negative values and
                // values past 19, so those callers must also pass a PermissionGateScope.
                val scope = arg1 as PermissionGateScope
                val composer = arg2 as Composer
                var changed = arg3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(scope)) 4 else 2)
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    // Same flow as case 12 except for the icon content: the button calls
                    // scope.onClick when pressed.
                    IconButtons.iconButton(scope.onClick, null, false, null, null, PermissionIcons.content, composer, 0 or 1572864, 62)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
