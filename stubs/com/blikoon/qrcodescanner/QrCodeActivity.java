package com.blikoon.qrcodescanner;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for the QR code scanner library's QrCodeActivity (a camera device; the library is not
 * served). The code that its camera sees is the system property "qr.code", set by whoever runs
 * the app: the screen answers at once with that code under GOT_RESULT (RESULT_OK), or, when no
 * code is set, with ERROR_DECODING_IMAGE (RESULT_CANCELED), the keys the real scanner uses.
 */
public class QrCodeActivity extends Activity {

    public static final String QR_CODE_PROPERTY = "qr.code";
    public static final String GOT_RESULT = "com.blikoon.qrcodescanner.got_qr_scan_relult";
    public static final String ERROR_DECODING_IMAGE = "com.blikoon.qrcodescanner.error_decoding_image";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String code = System.getProperty(QR_CODE_PROPERTY);
        if (code != null) {
            setResult(RESULT_OK, new Intent().putExtra(GOT_RESULT, code));
        } else {
            setResult(RESULT_CANCELED, new Intent().putExtra(ERROR_DECODING_IMAGE, "No QR code found"));
        }
        finish();
    }
}
