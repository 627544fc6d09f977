/*
 * Stand-in for the TBS document reader (com.tencent.smtt.sdk.TbsReaderView), which is a whole
 * document renderer: this one only shows which file was opened.
 */
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.io.File;
import java.util.Arrays;
import java.util.List;

public class TbsReaderView extends FrameLayout {

    public interface ReaderCallback {
        void onCallBackAction(Integer actionType, Object args, Object result);
    }

    private static final List<String> FORMATS = Arrays.asList("doc", "docx", "xls", "xlsx", "ppt", "pptx", "pdf", "txt");

    private final TextView mFileView;

    public TbsReaderView(Context context, ReaderCallback callback) {
        super(context);
        mFileView = new TextView(context);
        mFileView.setGravity(Gravity.CENTER);
        addView(mFileView);
    }

    /** Whether the reader can open files of this extension. */
    public boolean preOpen(String ext, boolean download) {
        return FORMATS.contains(ext.toLowerCase());
    }

    public void openFile(Bundle bundle) {
        File file = new File(bundle.getString("filePath"));
        mFileView.setText(file.getName() + "\n" + file.length() + " bytes");
    }

    public void onStop() {
        mFileView.setText(null);
    }
}
