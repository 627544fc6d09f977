/*
 * Opens a document in a TbsReaderView placed inside remote_pdf_root. onCreate adds the reader,
 * takes the file name from mFileUrl, and looks for that name in the public Downloads folder: if it
 * is there the file opens at once, otherwise the progress bar shows and an OkGo download runs,
 * opening the file on success. displayFile passes the reader the file path and asks it to preopen
 * by extension first. onDestroy stops the reader.
 */
package www.haitiku.com.activity.home;

import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.tencent.smtt.sdk.TbsReaderView;

import java.io.File;

import www.haitiku.com.R;
import www.haitiku.com.base.BaseAty;

/**
 * 教材详情
 */
public class TeachingMaterialDetailsAty extends BaseAty implements TbsReaderView.ReaderCallback {

    @BindView(R.id.tab_back_Iv)
    ImageView tabBackIv;
    @BindView(R.id.tab_title_Tv)
    TextView tabTitleTv;
    /**
     * Its last path segment becomes mFileName.
     */
    private String mFileUrl = "http://www.beijing.gov.cn/zhuanti/ggfw/htsfwbxzzt" +
            "/shxfl/fw/P020150720516332194302.doc";
    private String mFileName; // 文件名称
    /**
     * These three are set in onCreate by findViewById or construction, not by Butter Knife.
     */
    TbsReaderView mTbsReaderView;
    RelativeLayout pdfRoot;
    ProgressBar pbBar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_teaching_material_details_aty;
    }

    @Override
    protected void initParams() {
        tabBackIv.setBackgroundResource(R.drawable.ic_back_black);
        tabTitleTv.setTextColor(getResources().getColor(R.color.app_title_color));
        tabTitleTv.setText("详情");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pdfRoot = findViewById(R.id.remote_pdf_root);
        pbBar = findViewById(R.id.pb_bar);
        // The activity serves as both the context and the ReaderCallback.
        mTbsReaderView = new TbsReaderView(this, this);
        pdfRoot.addView(mTbsReaderView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Must be set before isLocalExist, as getLocalFile builds its path from it.
        mFileName = parseName(mFileUrl);
        if (isLocalExist()) {
            pbBar.setVisibility(View.GONE);
            displayFile();
        } else {
            pbBar.setVisibility(View.VISIBLE);
            startDownload();
        }
    }

    private void displayFile() {
        // Uses the same getLocalFile as the existence check, so it reads where that check looked.
        String filePath = getLocalFile().getPath();
        Bundle bundle = new Bundle();
        bundle.putString("filePath", filePath);
        bundle.putString("tempPath", Environment.getExternalStorageDirectory().getPath());
        // openFile runs only if preOpen accepts the extension; otherwise nothing is shown and no
        // message is given.
        boolean result = mTbsReaderView.preOpen(parseFormat(mFileName), false);
        if (result) {
            mTbsReaderView.openFile(bundle);
        }
    }

    // 获取文件类型
    private String parseFormat(String fileName) {
        // Returns the text after the last dot, so "a.doc" gives "doc". With no dot,
        // lastIndexOf returns -1 and the whole name comes back.
        return fileName.substring(fileName.lastIndexOf(".") + 1);
    }

    /**
     * Takes the text after the last slash, e.g. ".../dir/b.doc" gives "b.doc". A URL ending in a
     * slash gives an empty name, replaced by the current time in milliseconds, which has no
     * extension.
     */
    private String parseName(String url) {
        String fileName = url.substring(url.lastIndexOf("/") + 1);
        if (TextUtils.isEmpty(fileName)) {
            fileName = String.valueOf(System.currentTimeMillis());
        }
        return fileName;
    }

    private boolean isLocalExist() {
        return getLocalFile().exists();
    }

    private File getLocalFile() {
        // Points at the name inside the public Downloads directory; the file may or may not exist.
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), mFileName);
    }

    private void startDownload() {
        // FileCallback is given mFileName, and tag(this) marks the request with this activity.
        OkGo.<File>get(mFileUrl).tag(this).execute(new FileCallback(mFileName) {
            @Override
            public void onSuccess(Response<File> response) {
                // The bar is hidden before the reader opens the file.
                pbBar.setVisibility(View.GONE);
                displayFile();
            }

            @Override
            public void downloadProgress(Progress progress) {
                super.downloadProgress(progress);
            }
        });

    }

    @Override
    public void onCallBackAction(Integer actionType, Object args, Object result) {

    }

    @OnClick(R.id.tab_back_Iv)
    public void onViewClicked() {
        finish();
    }

    public void download(String downloadUrl, final String downloadFileName, String localPath) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the reader after the activity's own teardown has run.
        this.mTbsReaderView.onStop();
    }
}
