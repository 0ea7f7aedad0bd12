/*
 * After the class_443 screen adds its own options, appends a "Castia Sounds" button row that opens
 * SoundConfigScreen with this screen passed in.
 */
package ralsarix.castiainvtools.fabric.mixins;

import ralsarix.castiainvtools.gui.screens.SoundConfigScreen;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_353;
import net.minecraft.class_4185;
import net.minecraft.class_443;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = class_443.class)
public class FabricSoundScreenMixin {
    @Inject(method = "addOptions", at = @At("TAIL"))
    public void onAddOptions(CallbackInfo ci) {
        // This cast succeeds only when the target instance also carries the class_4667 accessor
        // mixin.
        class_353 list = ((FabricOptionsSubScreenAccessor)this).getList();
        // The button is 200 wide. The double cast through Object is needed because the mixin class
        // is not typed as class_443 at compile time.
        list.method_58227(List.of(
                new class_4185.class_7840(class_2561.method_43470("Castia Sounds").method_27692(class_124.field_1065).method_27692(class_124.field_1067),
                        button -> class_310.method_1551().method_1507(new SoundConfigScreen((class_443) (Object) this)))
                        .method_46432(200)
                        .method_46431()
        ));
    }
}
