package app.billing;

import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzx;

import app.util.TextHelper;

public final class BillingResult {
    public int responseCode;
    public String debugMessage;

    @Override
    public String toString() {
        int code = this.responseCode;
        int libraryValue = zzb.a;
        zzx codeNames = f.m.b.e.f.l.a.p;
        Integer key = code;
        // Unknown codes fall back to RESPONSE_CODE_UNSPECIFIED
        String codeName = (!codeNames.containsKey(key) ? f.m.b.e.f.l.a.RESPONSE_CODE_UNSPECIFIED : (f.m.b.e.f.l.a) codeNames.get(key))
                .toString();
        // The 32 covers both fixed labels exactly (15 + 17 characters). String.valueOf counts a
        // null name or message as "null", which is 4 characters. For example, "OK" with an empty
        // message reserves 34.
        return
                TextHelper.appendFourStrings(
                        new StringBuilder(String.valueOf(codeName).length() + 32 + String.valueOf(debugMessage).length()),
                        "Response Code: ",
                        codeName, ", Debug Message: ", debugMessage);
    }

}
