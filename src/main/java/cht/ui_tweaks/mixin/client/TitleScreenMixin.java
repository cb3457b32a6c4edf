/*
 * Rebuilds the title screen layout after its init method returns and adds a player skin widget.
 * One pass over the children records the Options and Quit buttons by exact translation key. The
 * same pass parks small buttons from the left half at -9999, collects the remaining small ones,
 * and pushes center-column widgets to the right edge. Quit then goes bottom-left and Options
 * bottom-right, with the collected small buttons chained to its left. The skin widget is added on
 * the left when field_22787 is set.
 */
package cht.ui_tweaks.mixin.client;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_2588;
import net.minecraft.class_339;
import net.minecraft.class_364;
import net.minecraft.class_437;
import net.minecraft.class_442;
import net.minecraft.class_8765;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_442.class)
public abstract class TitleScreenMixin extends class_437 {

    protected TitleScreenMixin(class_2561 title) {
        super(title);
    }

    @Inject(method = "method_25426", at = @At("RETURN"))
    private void applyModSupportLayout(CallbackInfo ci) {
        // Vanilla-anchored locations
        int defaultCenteredX = (this.field_22789 / 2) - 100;
        int bottomY = this.field_22790 - 60;
        
        class_339 optionsBtn = null;
        class_339 quitBtn = null;
        List<class_339> smallButtons = new ArrayList<>();

        // Identify and categorize every button
        for (class_364 element : this.method_25396()) {
            if (element instanceof class_339 widget) {
                if (widget.method_25369().method_10851() instanceof class_2588 translatable) {
                    // Unlike the other screens, the key is not lowercased, so only exact-case
                    // matches find Options and Quit; any other translatable widget falls through
                    // to the size and column checks.
                    String key = translatable.method_11022();
                    if (key.equals("menu.options")) { optionsBtn = widget; continue; }
                    if (key.equals("menu.quit")) { quitBtn = widget; continue; }
                }

                // Tiny square buttons: those on the left half are moved off-screen, the rest are kept
                if (widget.method_25368() <= 24 && widget.method_25364() <= 24) {
                    if (widget.method_46426() < this.field_22789 / 2) {
                        widget.method_46421(-9999);
                        widget.method_46419(-9999);
                    } else {
                        smallButtons.add(widget);
                    }
                    continue;
                }

                // Instead of hardcoding names, we check if they are in the default center column
                if (widget.method_46426() == defaultCenteredX || 
                   (widget.method_46426() > (this.field_22789 / 2) - 150 && widget.method_46426() < (this.field_22789 / 2) + 10)) {
                    
                    // Right-aligns the widget with a 10 px margin, so a 200-px widget at width 400
                    // goes to x 190. At width 400, the column test accepts x from 51 to 209.
                    widget.method_46421(this.field_22789 - widget.method_25368() - 10);
                }
            }
        }

        // Position Quit to the far Left
        if (quitBtn != null) {
            quitBtn.method_46421(10);
            quitBtn.method_46419(bottomY);
        }

        // Position Options and anchor the small buttons to its left
        if (optionsBtn != null) {
            // Move Options to the far Right
            optionsBtn.method_46421(this.field_22789 - optionsBtn.method_25368() - 10);
            optionsBtn.method_46419(bottomY);

            // Each small button steps left by its width plus spacing, in child order. With Options
            // at x 292, two 20-px buttons land at 268 and 244. Without an Options button, the
            // collected small buttons keep their positions.
            int currentX = optionsBtn.method_46426();
            for (class_339 smallBtn : smallButtons) {
                currentX -= (smallBtn.method_25368() + 4); // 4px spacing
                smallBtn.method_46421(currentX);
                smallBtn.method_46419(bottomY);
            }
        }

        // Player skin model
        if (this.field_22787 != null) {
            int skinWidth = 90;
            int skinHeight = 120;
            int yOffset = -25;

            // The supplier lambda runs only when the widget invokes it, so it reads field_22787 at
            // that time rather than during init. A height of 240 puts the 120-px widget at y (240
            // - 120) / 2 - 25 = 35.
            class_8765 playerSkinWidget = new class_8765(
                skinWidth, skinHeight, this.field_22787.method_31974(),
                () -> this.field_22787.method_1582()
                        .method_73544(this.field_22787.method_53462(), true).get()
            );
            
            // Left side, slightly above center
            playerSkinWidget.method_48229(10, (this.field_22790 - skinHeight) / 2 + yOffset);
            this.method_37063(playerSkinWidget);
        }
    }
}
