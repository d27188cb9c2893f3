/*
 * Runs each send on one background thread and reports the outcome on the main thread. send raises
 * the sending flag at once and queues a task that builds the PDF from the files, then passes it to
 * cancelResource on a web-service client made with the stored email and token. The result goes to
 * the main looper, where the flag is lowered and the attached view, if there is one, is told.
 */
package com.lansara.hod.business;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.lansara.hod.AppConstants;
import com.lansara.hod.persistence.PreferencesDataStore;
import com.lansara.hod.ws.DefaultWebServiceClient;

import app.image.ImageCompressor;
import app.ui.view.ListView2;
import pdf.PdfBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Sends the identity document photos to the back end as one PDF (a page per photo, titled with
 * the subject), with the stored credentials. The attached view hears onContinue when the upload
 * succeeds and showSummary when it fails. isEnabled is true while a send runs.
 */
public class SendDocumentsManager {
    private static final String logTag = "SendDocumentsManager";

    PreferencesDataStore preferencesDataStore;

    private final PdfBuilder pdfBuilder = new PdfBuilder(new ImageCompressor());
    /**
     * A single thread runs queued sends one at a time, in the order send was called.
     */
    private final Executor executor = Executors.newSingleThreadExecutor();
    /**
     * Bound to the main looper, so the flag reset and the view callbacks always run on the UI
     * thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Volatile because it is written on the calling thread and on the main thread, while isEnabled
     * may read it from any thread.
     */
    private volatile boolean sending;
    private ListView2 view;

    public SendDocumentsManager(Context context) {
    }

    public boolean isEnabled() {
        return sending;
    }

    public void attachView(ListView2 view) {
        this.view = view;
    }

    public void send(final String subject, final String description, final ArrayList<File> files) {
        // Raised before the task is queued, so isEnabled is already true while the task waits
        // behind an earlier send.
        sending = true;
        executor.execute(() -> {
            boolean sent;
            try {
                final String pdf = pdfBuilder.createPdf(subject, description, files);
                new DefaultWebServiceClient(AppConstants.servicesRepositoryPath, AppConstants.getSecretKey(),
                        preferencesDataStore.emailAddressBlocking(), preferencesDataStore.tokenBlocking())
                        .cancelResource(pdf);
                sent = true;
            } catch (Exception e) {
                Log.e(logTag, "Error while sending documents", e);
                sent = false;
            }
            // Copied into a final local so the posted lambda can capture it.
            final boolean result = sent;
            mainHandler.post(() -> {
                sending = false;
                // With no view attached the outcome is dropped, but the flag has already been
                // lowered.
                if (view == null) {
                    return;
                }
                if (result) {
                    view.onContinue();
                } else {
                    view.showSummary();
                }
            });
        });
    }
}
