/*
 * Groups three unrelated zero-argument jobs behind one Function0, selected by kind. Kind 0 reads
 * the services' pinPromptShown flag. Kind 1 starts a QR scan through an activity-result launcher.
 * Kind 2 reads the "tamper" extra of a PinActivity's intent.
 */
package app.ui;

import androidx.activity.result.ActivityResultLauncher;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import fr.solvovan.child.MainActivity;
import fr.solvovan.child.PinActivity;

import java.util.Arrays;
import java.util.Map;

import com.journeyapps.barcodescanner.ScanOptions;

public final class SupplierLambda implements Function0 {
    /**
     * kind picks what invoke() returns. source must have the type that branch casts to, or a
     * ClassCastException is thrown.
     */
    public final int kind;
    public final Object source;

    public SupplierLambda(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Reads the volatile flag and returns it boxed as a Boolean.
                return ((AppServices) source).pinPromptShown;
            case 1:
                ScanOptions options = new ScanOptions();
                // Only QR codes are accepted by the scanner.
                options.setDesiredBarcodeFormats(Arrays.asList(new String[]{"QR_CODE"}));
                Boolean disabled = Boolean.FALSE;
                Map hints = options.getMoreExtras();
                hints.put("PROMPT_MESSAGE", "Vise le QR code du parent");
                // Beeping is turned off and scan orientation is left unlocked; all three settings
                // go into the options' extras map.
                hints.put("BEEP_ENABLED", disabled);
                hints.put("SCAN_ORIENTATION_LOCKED", disabled);
                ((ActivityResultLauncher) source).launch(options);
                return Unit.INSTANCE;
            case 2:
                // Returns false when the intent has no "tamper" extra.
                return ((PinActivity) source).getIntent().getBooleanExtra("tamper", false);
            default:
                // Kinds above 2 and negative kinds return null.
                return null;
        }
    }
}
