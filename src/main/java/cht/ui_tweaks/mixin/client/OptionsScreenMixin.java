/*
 * Reflows the options screen's buttons into a two-column grid. It runs once when init returns, and
 * again on every call of the overridden method_25393, after the superclass version of that method.
 * Each pass first reads the Y of the Done button to anchor the lower rows. It then walks the
 * translatable children and places them by substring matches on their lowercased translation keys.
 * Since Done is never moved here, repeated passes compute the same positions until the screen size
 * or its children change.
 */
package cht.ui_tweaks.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_2588;
import net.minecraft.class_339;
import net.minecraft.class_364;
import net.minecraft.class_429;
import net.minecraft.class_437;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_429.class)
public abstract class OptionsScreenMixin extends class_437 {

    protected OptionsScreenMixin(class_2561 title) {
        super(title);
    }

    @Inject(method = "method_25426", at = @At("RETURN"))
    private void onInit(CallbackInfo ci) {
        applyCustomLayout();
    }

    @Override
    public void method_25393() {
        super.method_25393();
        applyCustomLayout();
    }

    private void applyCustomLayout() {
        // Columns start 160 px apart; a width of 400 gives leftX 45 and rightX 205.
        int leftX = this.field_22789 / 2 - 155;
        int rightX = this.field_22789 / 2 + 5;

        // A height of 240 gives startY 64 and rows at 64, 88, 112 and 136.
        int startY = this.field_22790 / 6 + 24;
        int y1 = startY;
        int y2 = startY + 24;
        int y3 = startY + 48;
        int y4 = startY + 72;

        // Find where the "Done" button is located
        int doneY = this.field_22790 - 32;
        // The first child whose lowercased key contains "done" wins; if none does, doneY stays at
        // height minus 32.
        for (class_364 element : this.method_25396()) {
            if (element instanceof class_339 widget) {
                if (widget.method_25369().method_10851() instanceof class_2588 trans && trans.method_11022().toLowerCase().contains("done")) {
                    doneY = widget.method_46427();
                    break;
                }
            }
        }

        // Place the lower rows 56px above Done, but at least 28px below Accessibility
        int y5 = Math.max(y4 + 28, doneY - 56);
        // At height 240 with Done at 208, max(164, 152) makes y5 164 and y6 188. At height 480
        // with Done at 448, y5 becomes 392 and y6 416.
        int y6 = y5 + 24;

        for (class_364 element : this.method_25396()) {
            if (element instanceof class_339 widget) {
                if (widget.method_25369().method_10851() instanceof class_2588 translatable) {
                    String key = translatable.method_11022().toLowerCase();

                    // Branches are tested in order and the first substring hit wins, so a key
                    // containing both "controls" and "language" takes the controls slot. The left
                    // column's y5 slot is never filled.
                    if (key.contains("video")) {
                        widget.method_46421(leftX); widget.method_46419(y1);
                    } else if (key.contains("controls")) {
                        widget.method_46421(leftX); widget.method_46419(y2);
                    } else if (key.contains("chat")) {
                        widget.method_46421(leftX); widget.method_46419(y3);
                    } else if (key.contains("accessibility")) {
                        widget.method_46421(leftX); widget.method_46419(y4);
                    } else if (key.contains("sounds")) {
                        widget.method_46421(rightX); widget.method_46419(y1);
                    } else if (key.contains("skin")) {
                        widget.method_46421(rightX); widget.method_46419(y2);
                    } else if (key.contains("resource") || key.contains("pack")) {
                        widget.method_46421(rightX); widget.method_46419(y3);
                    } else if (key.contains("language")) {
                        widget.method_46421(leftX); widget.method_46419(y6);
                    } else if (key.contains("telemetry")) {
                        widget.method_46421(rightX); widget.method_46419(y5);
                    } else if (key.contains("credits")) {
                        widget.method_46421(rightX); widget.method_46419(y6);
                    }
                }
            }
        }
    }
}
