/*
 * Fills a bottom sheet with icon customization options when invoked. It sets the title and
 * preview, then adds the icons in random order. It then adds one radio group for material shade
 * and one for line thickness. It ends with a continue button when the entitlement provider reports
 * unlocked, and with a feature preview otherwise. Each radio item is pre-selected by comparing its
 * enum value with the current theme state. Every choice action receives the same sheet and
 * colorAdapter.
 */
package app.ui;

import dralalio.launcher.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

public final class ThemeOptionsBuilder extends FunctionBase implements Action {
    public final ClickHandler clickHandler;
    public final ShadeStyle themeState;
    public final AnyconState settingsContext;
    public final Callback resultCallback;
    public final ConstantFlag thicknessFlag;
    public final ConstantFlag shadeFlag;

    public ThemeOptionsBuilder(AnyconState settingsContext, ClickHandler themeMenuListener, ShadeStyle themeState, ConstantFlag shadeFlag, ConstantFlag thicknessFlag, Callback onChangeRequested) {
        super(1);
        this.settingsContext = settingsContext;
        this.clickHandler = themeMenuListener;
        this.themeState = themeState;
        this.shadeFlag = shadeFlag;
        this.thicknessFlag = thicknessFlag;
        this.resultCallback = onChangeRequested;
    }

    @Override
    public final Object invoke(Object o) {
        // Any argument that is not a BottomSheetBuilder fails here with ClassCastException.
        BottomSheetBuilder sheet = (BottomSheetBuilder) o;
        sheet.visible = false;
        // title is reused below for each option label and the button text.
        int title = R.string.anycons_customize_title;
        sheet.setTitle(sheet.getText(title));
        sheet.previewShown = true;
        sheet.hasPreview = true; // preview

        // Icons, in shuffled order
        LinkedHashMap iconMap = new LinkedHashMap<>();
        CollectionArrays.populateMap(iconMap);
        Set iconEntries = iconMap.entrySet();
        // The entries are copied into a list because Collections.shuffle needs a List. As a
        // result, the icon order can differ on every invocation.
        ArrayList iconsList = new ArrayList<>(iconEntries);
        Collections.shuffle(iconsList);
        ListMapSuspend listState = new ListMapSuspend(this.settingsContext, iconsList, CollectionArrays.newMap(), this.clickHandler, null);
        AnyconHandler colorAdapter = new AnyconHandler(listState);
        CreditsListReader.attachHandler(sheet, colorAdapter);

        // Material shade, light, vivid or dark
        sheet.addSubheader(sheet.getText(R.string.anycons_material_shade));
        for (ShadeVariant shadeVariant : ShadeVariant.values()) {
            // The labels follow the declaration order of ShadeVariant, so ordinals 0, 1 and 2 map
            // to light, vivid and dark. A fourth constant would reach the default branch and
            // throw.
            switch (shadeVariant.ordinal()) {
                case 0:
                    title = R.string.anycons_material_shade_light;
                    break;
                case 1:
                    title = R.string.anycons_material_shade_vivid;
                    break;
                case 2:
                    title = R.string.anycons_material_shade_dark;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }

            // An item starts checked only when shadeVariant equals themeState.variant.
            CoroutineLauncher.addRadioItem(sheet, shadeVariant, sheet.getText(title), null, new ShadeOptionListener(this.settingsContext, this.clickHandler, shadeVariant, null, 2),
                    new ShadeChoiceAction(shadeVariant, this.clickHandler, sheet, colorAdapter, 0), shadeVariant == this.themeState.variant,
                    false, this.shadeFlag, 68);
        }

        // Line thickness
        sheet.addSubheader(sheet.getText(R.string.anycons_material_line_thickness));
        for (LineThickness thickness : LineThickness.values()) {
            // Only two thickness constants have labels, so any other ordinal throws.
            switch (thickness.ordinal()) {
                case 0:
                    title = R.string.anycons_material_line_thickness_thin;
                    break;
                case 1:
                    title = R.string.anycons_material_line_thickness_thick;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }

            CoroutineLauncher.addRadioItem(sheet, thickness, sheet.getText(title), null, new ShadeOptionListener(this.settingsContext, this.clickHandler, thickness, null, 3),
                    new ShadeChoiceAction(thickness, this.clickHandler, sheet, colorAdapter, 1), thickness == this.themeState.thickness,
                    false, this.thicknessFlag, 68);
        }

        // The provider must be an EntitlementProvider, or this cast throws.
        if (((EntitlementProvider) (this.settingsContext.provider)).isUnlocked()) {
            title = R.string.button_continue;
            ContinueClickListener positiveClickListener = new ContinueClickListener(this.resultCallback, 0);
            sheet.addPositiveButton(sheet.getText(title), null, positiveClickListener);
        } else {
            sheet.addFeaturePreview(this.settingsContext.preview, false);
        }
        // DONE is returned whichever footer was added.
        return UnitResult.DONE;
    }


}
