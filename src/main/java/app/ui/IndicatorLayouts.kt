package app.ui

object IndicatorLayouts {
    const val sizeLarge = 14f
    const val sizeMedium = 12f

    /**
     * Used as padding around the row only when the indicator has content.
     */
    const val sizeSmall = 4f

    const val sizeTiny = 6f

    @JvmField
    val fillSpec = u2.o_2(0, null)

    @JvmField
    val noneSpec = u2.o_2(1, null)

    // Lays out the anchor content and the badge content in two boxes identified by layout id.
    @JvmStatic
    fun anchorBadge(
        badge: q1.e_2,
        modifier: w1.r_2,
        content: q1.e_2,
        composer: g1.g0_2,
        changed: Int,
    ) {
        val scopeFlags = 54
        composer.Y(-1_693_825_945)
        // Bit 32 marks the modifier as changed and 16 as unchanged; the other bits come from
        // changed as given.
        val dirty = changed or (if (composer.f(modifier)) 32 else 16)
        // Skipping needs the masked bits to equal exactly 146 (0x92); with 0x93 any set low bit or
        // a changed-modifier bit forces the body to run.
        if (composer.O(dirty and 1, (dirty and 0x93) != 146)) {
            var remembered = composer.L()
            if (remembered === g1.l_2.a) {
                remembered = d1.a0_2.b
                composer.h0(remembered)
            }
            val policy = remembered as u2.p0_2
            val outerHash = composer.T.hashCode()
            val outerLocals = composer.l()
            val outerModifier = w1.a_2.c(composer, modifier)
            val constructor = w2.g_2.b
            composer.a0()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.k0()
            }
            val setPolicy = w2.g_2.f
            g1.r_2.x(composer, policy, setPolicy)
            val setLocals = w2.g_2.e
            g1.r_2.x(composer, outerLocals, setLocals)
            val setHash = w2.g_2.g
            if (composer.S || composer.L() != outerHash) {
                l6.a_2.t(outerHash, composer, outerHash, setHash)
            }
            val setModifier = w2.g_2.d
            g1.r_2.x(composer, outerModifier, setModifier)
            val base = w1.o_2.b
            val anchorModifier = u2.z_2.l(base, "anchor")
            val anchorPolicy = f0.r_2.d(w1.c_2.r, false)
            val anchorHash = composer.T.hashCode()
            val anchorLocals = composer.l()
            val anchorMaterialized = w1.a_2.c(composer, anchorModifier)
            composer.a0()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.k0()
            }
            g1.r_2.x(composer, anchorPolicy, setPolicy)
            g1.r_2.x(composer, anchorLocals, setLocals)
            if (composer.S || composer.L() != anchorHash) {
                l6.a_2.t(anchorHash, composer, anchorHash, setHash)
            }
            g1.r_2.x(composer, anchorMaterialized, setModifier)
            val boxScope = f0.w_2.a
            // Both children get scopeFlags 54 and the same box scope; the anchor is emitted before
            // the badge, so child order is anchor then badge.
            content.invoke(boxScope, composer, scopeFlags)
            composer.p(true)
            val badgeModifier = u2.z_2.l(base, "badge")
            val badgePolicy = f0.r_2.d(w1.c_2.a, false)
            val badgeHash = composer.T.hashCode()
            val badgeLocals = composer.l()
            val badgeMaterialized = w1.a_2.c(composer, badgeModifier)
            composer.a0()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.k0()
            }
            g1.r_2.x(composer, badgePolicy, setPolicy)
            g1.r_2.x(composer, badgeLocals, setLocals)
            if (composer.S || composer.L() != badgeHash) {
                l6.a_2.t(badgeHash, composer, badgeHash, setHash)
            }
            g1.r_2.x(composer, badgeMaterialized, setModifier)
            badge.invoke(boxScope, composer, scopeFlags)
            composer.p(true)
            // The first p(true) closes the badge box, the second the outer box opened at line 188.
            composer.p(true)
        } else {
            composer.R()
        }
        val scope = composer.r()
        // When a recompose scope exists, it stores a lambda with the original arguments and
        // unmodified changed, so a re-run repeats this call.
        if (scope != null) {
            scope.d = ah.m_2(changed, 4, badge, modifier, content)
        }
    }

    // Draws the indicator; its size and shape depend on whether content is given.
    @JvmStatic
    fun drawIndicator(
        modifier: w1.r_2,
        backgroundColor: Long,
        contentColor: Long,
        content: pq.o_2?,
        composer: g1.g0_2,
        changed: Int,
    ) {
        composer.Y(1_428_256_508)
        // Modifier bits are computed only when the low bits 6 of changed are 0; both colors are
        // always compared, giving 32/16 and 256/128.
        val dirty = (if ((changed and 6) == 0) changed or (if (composer.f(modifier)) 4 else 2) else changed) or
            (if (composer.e(backgroundColor)) 32 else 16) or
            (if (composer.e(contentColor)) 256 else 128)
        // Skipping needs the masked bits to equal 1170 (0x492).
        if (composer.O(dirty and 1, (dirty and 0x493) != 1170)) {
            composer.T()
            // When bit 1 of changed is set and y() is false, R() runs before the body continues.
            if ((changed and 1) != 0 && !composer.y()) {
                composer.R()
            }
            composer.q()
            val size = if (content != null) f1.g_2.c else f1.g_2.e
            val shape: d2.p0_2
            if (content != null) {
                // Each branch uses its own group key, so switching content between null and
                // non-null never reuses the other branch's group.
                composer.X(-1_051_024_814)
                shape = d1.v8.b(f1.g_2.b, composer)
                composer.p(false)
            } else {
                composer.X(-1_050_967_433)
                shape = d1.v8.b(f1.g_2.d, composer)
                composer.p(false)
            }
            val sized = z.o_2.f(f0.i2_2.a(modifier, size, size), backgroundColor, shape)
            val base: w1.r_2 = w1.o_2.b
            val padded = sized.g(if (content != null) f0.f_2.D(base, sizeSmall, 0.0f, 2) else base)
            val centerVertically = w1.c_2.x
            val rowPolicy = f0.d2_2.a(f0.l_2.e, centerVertically, composer, 54)
            val hash = composer.T.hashCode()
            val locals = composer.l()
            val materialized = w1.a_2.c(composer, padded)
            val constructor = w2.g_2.b
            composer.a0()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.k0()
            }
            g1.r_2.x(composer, rowPolicy, w2.g_2.f)
            g1.r_2.x(composer, locals, w2.g_2.e)
            val setHash = w2.g_2.g
            if (composer.S || composer.L() != hash) {
                l6.a_2.t(hash, composer, hash, setHash)
            }
            g1.r_2.x(composer, materialized, w2.g_2.d)
            if (content != null) {
                composer.X(1_345_815_094)
                e1.z_2.e(
                    contentColor,
                    d1.mc_2.a(f1.g_2.a, composer),
                    q1.j.d(541_712_501, b0.d1_2(content, 3), composer),
                    composer,
                    ((dirty shr 6) and 0xe) or 0x180
                )
                composer.p(false)
            } else {
                // An empty group keeps the group structure the same shape in the null case.
                composer.X(1_346_141_834)
                composer.p(false)
            }
            composer.p(true)
        } else {
            composer.R()
        }
        val scope = composer.r()
        if (scope != null) {
            scope.d = d1.z_2(modifier, backgroundColor, contentColor, content, changed)
        }
    }
}
