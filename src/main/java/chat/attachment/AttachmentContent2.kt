/*
 * Renders one chat attachment as a callback that takes a composer, with the branch fixed by kind,
 * which each constructor sets from its argument order. Kind 0 sends a null mime type, or one that
 * mt.n_2.p0 rejects for both "pdf" and "image/", to a file-type icon from AttachmentIcons inside a
 * node built through the composer. Any other mime type is wrapped in a new kind 1 instance and
 * passed to d1.i1_2.c. Kind 1 hands the uri to AttachmentRenderer with a localized description.
 * Both kinds keep an AttachmentContentModifier for the current index in the composer.
 */
package chat.attachment

import com.supersportbet.sa.R
import app.attachment2.AttachmentInfo
import app.attachment2.AttachmentRenderer
import app.chat.semantics.AttachmentContentModifier
import app.ui.theme.Dimens
import app.util.MimeTypeHelper
import g1.g0_2
import java.util.logging.Logger
import g1.L
import g1.O
import g1.R
import g1.S
import g1.T
import g1.X
import g1.a0
import g1.d
import g1.h0
import g1.k
import g1.k0
import g1.l
import g1.p

class AttachmentContent2 : Function3<Any, g0_2, Int, Unit> {
    /**
     * Set to 1 by the (index, attachment) constructor and to 0 by the (attachment, index)
     * constructor; invoke sends any non-zero value down the kind 1 branch.
     */
    val kind: Int
    val index: Int
    val attachment: AttachmentInfo

    constructor(index: Int, attachment: AttachmentInfo) {
        this.kind = 1
        this.index = index
        this.attachment = attachment
    }

    constructor(attachment: AttachmentInfo, index: Int) {
        this.kind = 0
        this.attachment = attachment
        this.index = index
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o1: Any, composer: g0_2, changed: Int) {
        when (kind) {
            0 -> {
                // When O returns false, nothing is drawn and R is called instead; the kind 1
                // branch uses the same guard.
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    val logger: Logger = MimeTypeHelper.logger
                    val mimeType = attachment.mimeType
                    if ((mimeType == null || !mt.n_2.p0(mimeType, "pdf", false)) &&
                        (mimeType == null || !mt.n_2.p0(mimeType, "image/", false))
                    ) {
                        composer.X(717916375)
                        val wrapped = f0.i2_2.s(w1.o_2.b, null, 3)
                        val indexChanged = composer.d(index)
                        var semantics = composer.L()
                        // Reuses the modifier cached in the composer. A new one is built and
                        // stored through h0 only when d reports a changed index or the cached
                        // value is g1.l_2.a.
                        if (indexChanged || semantics === g1.l_2.a) {
                            semantics = AttachmentContentModifier(index, 17)
                            composer.h0(semantics)
                        }
                        val fileIconModifier = e3.p.b(wrapped, false, semantics as (Any?) -> Unit)
                        // Box layout node holding the file-type icon
                        val measurePolicy = f0.r_2.d(w1.c_2.a, false)
                        val keyHash = composer.T.hashCode()
                        val localMap = composer.l()
                        val materialized = w1.a_2.c(composer, fileIconModifier)
                        val nodeFactory = w2.g_2.b
                        composer.a0()
                        // S chooses between k with the node factory and k0; on both paths the x
                        // calls below then pass the measure policy, local map and materialized
                        // modifier.
                        if (composer.S) {
                            composer.k(nodeFactory)
                        } else {
                            composer.k0()
                        }
                        g1.r_2.x(composer, measurePolicy, w2.g_2.f)
                        g1.r_2.x(composer, localMap, w2.g_2.e)
                        val setKeyHash = w2.g_2.g
                        // l6.a_2.t runs only when S is set or L returns something other than the
                        // hash of T taken above.
                        if (composer.S || composer.L() != keyHash) {
                            l6.a_2.t(keyHash, composer, keyHash, setKeyHash)
                        }
                        g1.r_2.x(composer, materialized, w2.g_2.d)
                        // The mime string doubles as the content description, and orEmpty turns
                        // null into an empty string for both.
                        AttachmentIcons.showFileTypeIcon(
                            f0.i2_2.l(w1.o_2.b, Dimens.fileIconSize), mimeType.orEmpty(), mimeType.orEmpty(), composer, 6
                        )
                        composer.p(true)
                        composer.p(false)
                    } else {
                        composer.X(717085916)
                        // The new instance comes from the (index, attachment) constructor, so kind
                        // 1 draws this attachment through AttachmentRenderer inside d1.i1_2.c.
                        d1.i1_2.c(null, null, null, null, q1.j.d(-2079711373, AttachmentContent2(index, attachment), composer), composer, 196608, 31)
                        composer.p(false)
                    }
                } else {
                    composer.R()
                }
            }
            else -> {
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    val wrapped = f0.i2_2.s(w1.o_2.b, null, 3)
                    val indexChanged = composer.d(index)
                    var semantics = composer.L()
                    if (indexChanged || semantics === g1.l_2.a) {
                        // Same caching as the kind 0 branch, but AttachmentContentModifier
                        // receives 14 instead of 17.
                        semantics = AttachmentContentModifier(index, 14)
                        composer.h0(semantics)
                    }
                    val attachmentModifier = e3.p.b(wrapped, false, semantics as (Any?) -> Unit)
                    val uri = attachment.uri
                    val description = j9.h_2.N(R.string.smi_image_preview_accessibility, composer)
                    AttachmentRenderer.render(attachmentModifier, uri, u2.h_2.b, null, null, description, composer, 384, 24)
                } else {
                    composer.R()
                }
            }
        }
    }
}
