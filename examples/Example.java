/*
 * Command-line demo that decodes a hex bitmap from the first argument and prints its present
 * fields. For each further argument it reports whether that field is present, then sets it, and
 * finally prints the updated bitmap as hex.
 */
import java.util.Arrays;
import java.util.HexFormat;

import org.mirotec.iso8583.data.FixedBitmap;
import org.mirotec.iso8583.data.IsoMessage;

public class Example {

    public static void main(String[] args) {
        // The hex string gives one byte per two digits, so "8000" becomes a 2-byte bitmap with
        // only field 1 present; an odd-length or non-hex argument throws here.
        FixedBitmap bitmap = FixedBitmap.valueOf(HexFormat.of().parseHex(args[0]));
        // The method reference binds this bitmap object, so fields set later in the loop are
        // visible through message.
        IsoMessage message = bitmap::get;
        System.out.println("fields " + Arrays.toString(bitmap.stream().toArray()));
        for (int i = 1; i < args.length; i++) {
            int field = Integer.parseInt(args[i]);
            // The query runs before set, so the output shows the state before this argument was
            // applied.
            System.out.println("field " + field + (message.hasDataField(field) ? " present" : " absent"));
            bitmap.set(field);
        }
        System.out.println(HexFormat.of().formatHex(bitmap.toByteArray()));
    }

}
