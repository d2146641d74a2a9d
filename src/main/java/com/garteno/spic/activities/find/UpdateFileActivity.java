/*
 * Lets the user pick local files and returns their paths to the caller. getData builds lists of
 * folder paths, initTabLayout hands the first list to an UploadFileFragment, and the fragment
 * reports each check or uncheck through onselectFile, which keeps saveList current. The spinner
 * switches between the preset folder set and the storage root, rebuilding the lists and replacing
 * the fragment each time. clickRightButton returns saveList as the "files" extra with RESULT_OK,
 * and setup starts this screen for a result.
 */
package com.garteno.spic.activities.find;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garteno.spic.R;
import com.garteno.spic.base.BaseActivity;
import com.garteno.spic.fragments.find.UploadFileFragment;
import com.garteno.spic.tools.ActivityJumper;
import com.garteno.spic.tools.ToastUtils;
import com.garteno.spic.unity.common.SelectFile;
import com.hyphenate.util.PathUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Passed to each new fragment through setFileSuccess in initTabLayout so that selections reach
 * onselectFile.
 */
public class UpdateFileActivity extends BaseActivity implements UploadFileFragment.OnFileSelectListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.s_right)
    Spinner sRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.toolbar)
    LinearLayout toolbar;
    @BindView(R.id.ll_toolbar)
    LinearLayout llToolbar;

    @BindView(R.id.fl_layout)
    FrameLayout flLayout;

    ArrayAdapter spinnerAdapter;
    Map<String, String> saveMap = new HashMap<String, String>();
    /**
     * Paths currently checked in the fragment, in the order they were checked; this is the list
     * returned to the caller.
     */
    ArrayList<String> saveList = new ArrayList<String>();

    /**
     * Each inner list is one set of folder paths; initTabLayout shows only the first one.
     */
    List<ArrayList<String>> arrayListListFile;
    /**
     * Collects paths posted as SelectFile bus events. It is kept apart from saveList, and only
     * saveList is returned.
     */
    private List<String> request;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this); //依赖注入
        setContentView(R.layout.activity_update_file);
        ButterKnife.bind(this);
        // Created before registering with the bus, so repicept never finds it null.
        request = new ArrayList<>();
        initLayout();
        // Registration comes after initLayout; paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);

    }

    private void initLayout() {
        tvTitle.setText(getResources().getString(R.string.activity_update_file_title));
        tvRight.setText(R.string.common_public);
        tvRight.setTextColor(getResources().getColor(R.color.system_color_accent));
        List<String> data = new ArrayList<>();
        data.add("");
        data.add("");
        // Each row uses the spinner_dropdown_style layout and its txtvwSpinner text view, both
        // when collapsed and in the dropdown.
        spinnerAdapter = new ArrayAdapter(this, R.layout.spinner_dropdown_style, R.id.txtvwSpinner, data);
        spinnerAdapter.setDropDownViewResource(R.layout.spinner_dropdown_style);
        sRight.setAdapter(spinnerAdapter);
        ivBack.setOnClickListener(view -> finish());

        sRight.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // Position 0 loads the preset folder set; any other position shows only the
                // external storage root.
                if (position == 0) {
                    getData(true);
                } else {
                    getData(false);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Builds the initial list without waiting for a spinner selection.
        getData(true);
    }

    private void getData(boolean selectDefault) {
        // Rebuilt from scratch on every call, so switching the spinner never mixes old and new
        // folder sets.
        arrayListListFile = new ArrayList<>();
        File externalStorageDirectory = Environment.getExternalStorageDirectory();
        // With length 1 the loop visits only i = 0, so the preset branch produces exactly one
        // list: the five folders of case 0.
        int length = 1;
        if (selectDefault) {
            for (int i = 0; i < length; i++) {
                switch (i) {
                    case 0:// 全部
                        // These paths are added whether or not each folder exists, and the
                        // fragment receives them as given.
                        ArrayList<String> listFile = new ArrayList<>();
                        //QQ
                        File qqPath = new File(externalStorageDirectory, "/tencent/QQfile_recv");
                        listFile.add(qqPath.getAbsolutePath());
                        //钉钉
                        File dingDing = new File(externalStorageDirectory, "/DingTalk");
                        listFile.add(dingDing.getAbsolutePath());
                        //微信
                        File weixin = new File(externalStorageDirectory, "/tencent/MicroMsg/WeiXin");
                        listFile.add(weixin.getAbsolutePath());
                        //微信下载文件
                        File weixinFileDownload = new File(externalStorageDirectory, "/tencent/MicroMsg/DownLoad");
                        listFile.add(weixinFileDownload.getAbsolutePath());
                        //收到的文件
                        File receiveFile = PathUtil.getInstance().getFilePath();
                        listFile.add(receiveFile.getAbsolutePath());
                        //排序
                        sortFileList(listFile);
                        // The sort leaves the oldest folder first, so reversing puts the most
                        // recently modified folder at the front.
                        Collections.reverse(listFile);
                        arrayListListFile.add(listFile);
                        break;
                    case 1://收到的文件
                        ArrayList<String> listFileReceive = new ArrayList<>();
                        File receiveFilePath = PathUtil.getInstance().getFilePath();
                        if (receiveFilePath.exists() && receiveFilePath.isDirectory()) {
                            File[] files = receiveFilePath.listFiles();
                            if (files.length > 0) {
                                listFileReceive.add(receiveFilePath.getAbsolutePath());
                                arrayListListFile.add(listFileReceive);
                            }
                        }
                        break;
                    case 2://钉钉
                        ArrayList<String> listFileDingDing = new ArrayList<>();
                        File dingDingFile = new File(externalStorageDirectory, "/DingTalk");
                        if (dingDingFile.exists() && dingDingFile.isDirectory()) {
                            File[] files = dingDingFile.listFiles();
                            if (files.length > 0) {
                                arrayListListFile.add(listFileDingDing);
                                listFileDingDing.add(dingDingFile.getAbsolutePath());
                            }
                        }
                        break;
                    case 3://微信 全部
                        ArrayList<String> listFileWeiXin = new ArrayList<>();
                        //微信
                        File weixinWcfile = new File(externalStorageDirectory, "/tencent/MicroMsg/WeiXin");
                        if (weixinWcfile.exists() && weixinWcfile.isDirectory()) {
                            File[] files = weixinWcfile.listFiles();
                            if (files.length > 0) {
                                listFileWeiXin.add(weixinWcfile.getAbsolutePath());
                                arrayListListFile.add(listFileWeiXin);
                            }
                        }

                        //微信下载文件
                        File weixinFileDownloadWcFile = new File(externalStorageDirectory, "/tencent/MicroMsg/DownLoad");
                        if (weixinFileDownloadWcFile.exists() && weixinFileDownloadWcFile.isDirectory()) {
                            File[] files = weixinFileDownloadWcFile.listFiles();
                            if (files.length > 0) {
                                listFileWeiXin.add(weixinFileDownloadWcFile.getAbsolutePath());
                                arrayListListFile.add(listFileWeiXin);
                            }
                        }
                        break;
                    case 4://QQ qq文件夹
                        ArrayList<String> listFileQQ = new ArrayList<>();
                        File qqQQfile = new File(externalStorageDirectory, "/tencent/QQfile_recv");
                        if (qqQQfile.exists() && qqQQfile.isDirectory()) {
                            File[] files = qqQQfile.listFiles();
                            if (files.length > 0) {
                                arrayListListFile.add(listFileQQ);
                                listFileQQ.add(qqQQfile.getAbsolutePath());
                            }
                        }

                        break;
                    default:
                        ArrayList<String> listFileDefault = new ArrayList<>();
                        listFileDefault.add(externalStorageDirectory.getAbsolutePath());
                        arrayListListFile.add(listFileDefault);
                        break;
                }
            }
        } else {
            // Yields a single list that holds only the storage root path.
            ArrayList<String> listFileDefault = new ArrayList<>();
            listFileDefault.add(externalStorageDirectory.getAbsolutePath());
            arrayListListFile.add(listFileDefault);
        }
        // Every call replaces the fragment, so the folders shown follow the latest choice.
        initTabLayout();
    }

    /**
     * Sorts the paths in place by each folder's last-modified time, oldest first.
     */
    private void sortFileList(ArrayList<String> list) {
        Collections.sort(list, new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
                String file1 = (String) o1;
                String file2 = (String) o2;
                return compareByModified(file1, file2);
            }

            public int compareByModified(final String file1, final String file2) {
                // Identical paths compare equal. If either path does not exist, the pair also
                // compares equal, which leaves missing folders unordered relative to the rest.
                if (file1.equals(file2)) {
                    return 0;
                }

                File p1 = new File(file1);
                File p2 = new File(file2);
                if (!p1.exists() || !p2.exists()) {
                    return 0;
                }
                // For example, a folder modified at time 200 against one modified at 100 gives a
                // diff of 100 and returns 1, so it sorts after; equal times fall through to -1.
                long diff = p1.lastModified() - p2.lastModified();
                if (diff > 0) {
                    return 1;
                } else {
                    return -1;
                }

            }
        });
    }

    private void initTabLayout() {
        // If there are no lists, the fragment already in the layout stays in place.
        if (arrayListListFile.size() > 0) {
            ArrayList<String> strings = arrayListListFile.get(0);
            UploadFileFragment uploadFileFragment = new UploadFileFragment();
            Bundle bundle = new Bundle();
            // The fragment reads its folder paths from the "file_name" argument.
            bundle.putStringArrayList("file_name", strings);
            uploadFileFragment.setArguments(bundle);
            // Passes this activity, as an OnFileSelectListener, to the fragment so its check
            // changes can reach saveList.
            uploadFileFragment.setFileSuccess(this);
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // replace swaps out any fragment that an earlier getData call put in fl_layout.
            fragmentTransaction.replace(R.id.fl_layout, uploadFileFragment);
            fragmentTransaction.commit();
        }

    }


    @OnClick(R.id.tv_right)
    void clickRightButton() {
        // With nothing checked, it shows a short toast asking the user to choose files and keeps
        // the screen open.
        if (saveList != null && saveList.size() > 0) {
            Intent backIntent = new Intent();
            // The caller reads the chosen paths from the "files" extra when the result comes back.
            backIntent.putStringArrayListExtra("files", saveList);
            setResult(RESULT_OK, backIntent);
            finish();
        } else {
            ToastUtils.showShort("请选择发送文件");
        }
    }


    /**
     * Appends every posted path, repeats included; nothing is removed here when a file is
     * unchecked.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void repicept(SelectFile selectFile) {
        request.add(selectFile.getPath());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Entry point for callers; the result arrives under requestCode, and it carries paths only
     * when the user confirms a selection.
     */
    public static void setup(Activity activity, int requestCode) {
        ActivityJumper.startActivityForResult(activity, UpdateFileActivity.class, requestCode);

    }

    @Override
    public void onselectFile(SelectFile selectFile) {
        // Checking adds the path and unchecking removes one copy, so checking the same path twice
        // lists it twice.
        if (selectFile.isChecked()) {
            saveList.add(selectFile.getPath());
        } else {
            saveList.remove(selectFile.getPath());
        }
    }

}
