package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the PDF renderer library's PDFView, which is not served here. Written for this
 * project: it offers only the calls the app makes and keeps the PDF bytes it is handed, so the
 * layouts inflate and tests can read what the screen was given. It renders nothing.
 */
public class PDFView extends View {

    private byte[] documentBytes;

    public PDFView(Context context) {
        super(context);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromBytes(byte[] bytes) {
        return new Configurator(bytes);
    }

    /** The bytes of the document last loaded, or null before any load. */
    public byte[] getDocumentBytes() {
        return documentBytes;
    }

    public class Configurator {
        private final byte[] bytes;

        private Configurator(byte[] bytes) {
            this.bytes = bytes;
        }

        public void load() {
            documentBytes = bytes;
            invalidate();
        }
    }
}
