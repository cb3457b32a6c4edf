/*
 * Rearranges the menu buttons after the target screen's init method returns, so these positions
 * override the ones the screen has just assigned. The injection walks the screen's children and
 * keeps the widgets whose message is translatable text. It lowercases each translation key and
 * compares it with a fixed set of menu keys. Matches go on a grid: one wide slot at the top, one
 * at the bottom, and three rows of two columns between them. Children with other keys or with
 * labels that are not translatable keep their positions.
 */
package cht.ui_tweaks.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_2588;
import net.minecraft.class_339;
import net.minecraft.class_364;
import net.minecraft.class_433;
import net.minecraft.class_437;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_433.class)
public abstract class GameMenuScreenMixin extends class_437 {

    protected GameMenuScreenMixin(class_2561 title) {
        super(title);
    }

    @Inject(method = "method_25426", at = @At("RETURN"))
    private void applyCustomLayout(CallbackInfo ci) {
        // For a width of 400: centerX 200, wideX 98, leftX 50, rightX 252. The wide slot is
        // centered for a 204-px widget, and the two columns start 202 px apart.
        int centerX = this.field_22789 / 2;
        int wideX = centerX - 102;
        int leftX = centerX - 150;
        int rightX = centerX + 52;

        // Rows are 24 px apart, with a 32 px gap to the top and bottom slots; a height of 240
        // gives row1 92, row2 116, row3 140, topY 60 and bottomY 172.
        int row1 = (this.field_22790 / 4) + 32;
        int row2 = row1 + 24;
        int row3 = row2 + 24;
        
        int topY = row1 - 32;
        int bottomY = row3 + 32;

        for (class_364 element : this.method_25396()) {
            if (element instanceof class_339 widget) {
                if (widget.method_25369().method_10851() instanceof class_2588 translatable) {
                    String key = translatable.method_11022().toLowerCase();

                    if (key.equals("menu.returntogame")) {
                        widget.method_46421(wideX);
                        widget.method_46419(topY);
                    }
                    else if (key.equals("gui.advancements")) {
                        widget.method_46421(leftX);
                        widget.method_46419(row1);
                    }
                    else if (key.equals("gui.stats")) {
                        widget.method_46421(rightX);
                        widget.method_46419(row1);
                    }
                    else if (key.equals("menu.sendfeedback")) {
                        widget.method_46421(leftX);
                        widget.method_46419(row2);
                    }
                    else if (key.equals("menu.reportbugs")) {
                        widget.method_46421(rightX);
                        widget.method_46419(row2);
                    }
                    else if (key.equals("menu.options")) {
                        widget.method_46421(leftX);
                        widget.method_46419(row3);
                    }
                    else if (key.equals("menu.sharetolan")) {
                        widget.method_46421(rightX);
                        widget.method_46419(row3);
                    }
                    else if (key.equals("menu.returntomenu") || key.equals("menu.disconnect")) {
                        widget.method_46421(wideX);
                        widget.method_46419(bottomY);
                    }
                }
            }
        }
    }
}
