/*
 * Picks one wallpaper renderer from the style object and then draws with it using a freshly seeded
 * random. The constructor gets a themed context and maps the style's runtime type and variant to
 * one IconProvider. That renderer is fed colors from roles, fixed palettes, textures or theme
 * attributes; any style not matched falls back to EmptyBackground. generateWallpaper holds the
 * mutex, seeds the shared Random from the seed's hash code and renders, so equal seeds replay the
 * same random sequence. createGradientPalette builds three colors in the palette's primary hue for
 * the Shade and Themed color branches.
 */
package app.ui

import android.graphics.Color
import androidx.core.content.ContextCompat
import dralalio.launcher.R
import dralalio.launcher.theming.ThemeManagerImpl
import java.util.Random
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class WallpaperBackground(
    themeManager: ThemeManager,
    style: IconHolder
) : ColorSource {
    /**
     * Every branch below resolves its attributes and colors against this themed context, so it has
     * to be initialised before background.
     */
    override val context = themeManager.applyThemedContext()

    /**
     * Only the else branch yields null, and the trailing elvis turns that into EmptyBackground, so
     * background is never null.
     */
    val background: IconProvider = when (style) {
        is OutlinedStyle -> {
            val onWallpaperColor = context.resolveColor(R.attr.onWallpaperColor)
            TintedBackground(context, RoleColorSource(context, style.role), onWallpaperColor, false)
        }
        is OutlinedFilledStyle -> {
            val onWallpaperColor = context.resolveColor(R.attr.onWallpaperColor)
            // The only difference from the outlined branch is that the last argument is true
            // instead of false.
            TintedBackground(context, RoleColorSource(context, style.role), onWallpaperColor, true)
        }
        is ShadeStyle -> {
            // The cast throws ClassCastException unless the manager is a ThemeManagerImpl; the
            // Themed and Blend themed variants make the same assumption.
            val cs = (themeManager as ThemeManagerImpl).currentPalette().primary.toColorState()
            val palette = when (style.variant) {
                ShadeVariant.VIVID -> createGradientPalette(
                    cs,
                    LightChroma(0.40, 0.10),
                    LightChroma(1.00, 0.00),
                    LightChroma(0.95, 0.05)
                )
                ShadeVariant.DARK -> createGradientPalette(
                    cs,
                    LightChroma(0.35, 0.15),
                    LightChroma(0.95, 0.05),
                    if (cs.h in 60.0..120.0) LightChroma(0.88, 0.10) else LightChroma(0.83, 0.085)
                )
                ShadeVariant.LIGHT -> createGradientPalette(
                    cs,
                    LightChroma(0.83, 0.08),
                    LightChroma(0.31, 0.04),
                    LightChroma(0.31, 0.04)
                )
            }
            // The role depends on both variant and thickness. DARK uses W12 or W16, and VIVID and
            // LIGHT share W11 or W15.
            val role = if (style.variant == ShadeVariant.DARK) {
                when (style.thickness) {
                    LineThickness.BOLD -> ColorRole.W12
                    LineThickness.THIN -> ColorRole.W16
                }
            } else {
                when (style.thickness) {
                    LineThickness.BOLD -> ColorRole.W11
                    LineThickness.THIN -> ColorRole.W15
                }
            }
            ThemedBackground(this.context, RoleSource(role, ColorConstant(palette)))
        }
        is MarbleStyle -> PatternBackground(
            context,
            RoleSource(ColorRole.W17, PatternColorMapper(this))
        )
        is ColorStyle -> when (style.variant) {
            ColorScheme.APP_COLORS -> ThemedIconRenderer(
                this.context,
                ColorLayer(this.context)
            )
            ColorScheme.CORAL -> ThemedIconRenderer(
                this.context,
                TextureSource(
                    this.context,
                    R.drawable.nld_tex_coral_gradient_lossless,
                    ContextCompat.getColor(this.context, R.color.nld_sticker_coral_stroke_color)
                )
            )
            ColorScheme.OPAL -> ThemedIconRenderer(
                this.context, TextureSource(this.context,
                    R.drawable.nld_tex_opal_gradient_lossless, Color.BLACK)
            )
            ColorScheme.THEMED -> ThemedIconRenderer(
                this.context, ColorConstant(
                    (themeManager as ThemeManagerImpl).currentPalette().primary.toColorState()
                        .let {
                            // This uses the same hue-dependent rule as the DARK shade, but it
                            // fills the second slot rather than the third, and LightChroma(1.00,
                            // 0.00) comes last.
                            createGradientPalette(it,
                                LightChroma(0.35, 0.15),
                                if (it.h in 60.0..120.0) LightChroma(0.88, 0.10) else LightChroma(0.83, 0.085),
                                LightChroma(1.00, 0.00)
                            )
                        }
                )
            )
        }
        is GradientType -> GradientBackground(context, colors = GradientColors(when (style.variant) {
            ContrastVariant.DEFAULT -> RiverColorMapper(
                this
            )
            // The alpha is worked out as (0xff * 0.33f).toInt() = 84 (0x54), and coerceIn leaves
            // it unchanged. Shifted left by 24 it becomes 0x54000000, which is OR-ed onto the
            // accent's RGB after masking with 0xffffff. So the second color is the accent with
            // alpha 0x54.
            ContrastVariant.LIGHT -> context.resolveColor(R.attr.accent1_0900).let {
                ColorConstant(
                    ColorResult(Color.WHITE, it and 0xffffff or ((0xff * 0.33f).toInt().coerceIn(0, 255) shl 24), it)
                )
            }
            // The middle color is 0, which as an ARGB int is fully transparent black.
            ContrastVariant.DARK -> ColorConstant(
                ColorResult(Color.WHITE, 0, context.resolveColor(R.attr.neutral1_0900))
            )
        }))
        is WatercolorStyle -> BlendBackground(
            context,
            RoleSource(
                ColorRole.W17,
                when (style.variant) {
                    WatercolorScheme.APP_COLORS -> BlendWeightMapper(this)
                    WatercolorScheme.THEMED -> ColorConstant(
                        BlendBackground.createPalette(
                            (themeManager as ThemeManagerImpl).currentPalette().primary.toColorState()
                        )
                    )
                }
            )
        )
        is HatchingStyle -> HatchingIconSource(
            context = context,
            colors = RoleSource(
                role = ColorRole.W17,
                mapper = ColorConstant(
                    context.obtainStyledAttributes(
                        intArrayOf(
                            R.attr.accent1_0900,
                            R.attr.neutral2_0000,
                            R.attr.neutral2_0050
                        )
                    ).let {
                        // Indices 0, 1 and 2 follow the order of the attribute array above. Any
                        // attribute that is missing reads as Color.TRANSPARENT.
                        try {
                            ColorResult(
                                color0 = it.getColor(0, Color.TRANSPARENT),
                                color1 = it.getColor(1, Color.TRANSPARENT),
                                color2 = it.getColor(2, Color.TRANSPARENT)
                            )
                        } finally {
                            // The finally block recycles the TypedArray even when building the
                            // ColorResult throws.
                            it.recycle()
                        }
                    }
                )
            )
        )
        else -> null
    } ?: EmptyBackground()

    /**
     * This Random is shared by every call, which is why it is reseeded under the mutex before each
     * render.
     */
    val random = Random()

    // Guards the shared Random so one seed is used for a whole generation run.
    val mutex = Mutex()

    suspend fun generateWallpaper(
        width: Int,
        colors: Action,
        height: Int,
        seed: Any
    ): Any? = mutex.withLock {
        // The seed comes from hashCode, so seeds that are equal but different objects give the
        // same sequence. Without the lock, a concurrent call could reseed the Random partway
        // through another render.
        random.setSeed(seed.hashCode().toLong())
        background.render(
            id = width,
            action = colors,
            size = height,
            random = random
        )
    }

    /**
     * When cs.isDark, all three colors keep the source's a, so the LightChroma arguments only
     * change l.
     */
    companion object {
        // Three colors in the source hue; the source's own chroma is used when it is dark.
        fun createGradientPalette(
            cs: ColorState,
            l0: LightChroma,
            l1: LightChroma,
            l2: LightChroma
        ) = ColorResult(
            color0 = ColorState(
                l = l0.l,
                a = if (cs.isDark) cs.a else l0.a,
                h = cs.h
            ).toArgb(),
            color1 = ColorState(
                l = l1.l,
                a = if (cs.isDark) cs.a else l1.a,
                h = cs.h
            ).toArgb(),
            color2 = ColorState(
                l = l2.l,
                a = if (cs.isDark) cs.a else l2.a,
                h = cs.h
            ).toArgb()
        )
    }
}
