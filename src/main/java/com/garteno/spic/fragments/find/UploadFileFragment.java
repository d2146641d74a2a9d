/*
 * Lets the user browse folders, starting from root paths passed in the arguments, and tick files,
 * reporting each toggled file to a listener. showFiles lists the direct children of the given
 * directories, sorted newest first, and puts a back entry in front whenever the list it is given
 * is not the root list itself. Tapping the back entry or a folder calls showFiles again. allFiles
 * keeps the current listing so the search action can filter it by name, and pathList keeps the
 * roots so the code can tell when navigation has returned to the top.
 */
package com.garteno.spic.fragments.find;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garteno.spic.R;
import com.garteno.spic.adapter.common.base.WrapContentLinearLayoutManager;
import com.garteno.spic.adapter.viewHolder.FileUpdateAdapter;
import com.garteno.spic.base.BaseFragment;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.DateUtils2;
import com.garteno.spic.tools.NumberUtils;
import com.garteno.spic.unity.common.SelectFile;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

public class UploadFileFragment extends BaseFragment implements TextView.OnEditorActionListener, BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Argument key for the list of root directory paths read in onCreateView.
     */
    public static final String FILE_NAME_KEY = "file_name";

    /**
     * Name given to the back entry; onItemChildClick recognizes that entry by this name.
     */
    public static final String FILE_BACK_NAME = "file_back";
    @Inject
    DataRepository dataManager;
    @BindView(R.id.rl_content)
    RecyclerView   rlContent;
    @BindView(R.id.ll_mrcroblogging)
    LinearLayout   llMrcroblogging;
    @BindView(R.id.iv_navigation)
    ImageView      ivNavigation;
    @BindView(R.id.ed_content)
    EditText       edContent;
    @BindView(R.id.iv_close)
    ImageView      ivClose;
    @BindView(R.id.ll_search)
    LinearLayout   llSearch;
    FileUpdateAdapter adapter;
    /**
     * Full listing of the folder shown now, including any back entry; a search filters this list,
     * and an empty search restores it.
     */
    List<SelectFile> allFiles;
    /**
     * Root directories; showFiles compares against this exact list object to decide whether a back
     * entry is needed.
     */
    List<String>     pathList;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getComponent().inject(this);
        View view = inflater.inflate(R.layout.fragment_select_list, container, false);
        ButterKnife.bind(this, view);
        // Views and adapter must be set up before showFiles writes into the adapter.
        initViews();
        pathList = getArguments().getStringArrayList(FILE_NAME_KEY);
        // Passing the root list object itself means the top level gets no back entry.
        showFiles(pathList);
        return view;
    }


    private void initViews() {
        adapter = new FileUpdateAdapter(getActivity());
        rlContent.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        rlContent.setAdapter(adapter);
        adapter.bindToRecyclerView(rlContent);
        adapter.setOnItemChildClickListener(this);
        edContent.setOnEditorActionListener(this);
        initSearchWatcher();
    }

    private void showFiles(List<String> pathes) {
        List<SelectFile> temp = new ArrayList<>();
        //check if files are not from root path, add back file
        if (pathes != null && pathes.size() > 0 && pathes != pathList) {
            SelectFile file = new SelectFile();
            file.setName(FILE_BACK_NAME);
            // The back entry carries the current folder's path, from which the tap handler derives
            // the parent folder to show.
            file.setPath(pathes.get(0));
            file.setLen(0L);
            file.setLenName("");
            file.setTime("");
            file.setType("");
            file.setSource("");
            temp.add(file);
        }

        if (pathes != null && pathes.size() > 0) {

            // Each directory contributes only its direct children, and a path that is not a
            // directory adds nothing.
            List<File> temFiles = toFileList(pathes);

            for (File f : temFiles) {
                temp.addAll(scanDirectory(f));
            }
        }
        allFiles = temp;
        // Sorting after the assignment still affects allFiles, because both names refer to the
        // same list, so a search sees the sorted order.
        sortByModified(temp);
        adapter.setNewData(temp);
        adapter.setEmptyView(R.layout.view_response_data_data_empty);
        adapter.notifyDataSetChanged();
    }

    @NonNull
    private List<SelectFile> scanDirectory(File temFile) {
        List<SelectFile> temp = new ArrayList<>();
        if (temFile.exists() && temFile.isDirectory()) {
            File[] files = temFile.listFiles();
            if (files == null) {
                return temp;
            }
            for (File f : files) {
                SelectFile file = new SelectFile();
                file.setName(f.getName());
                file.setPath(f.getAbsolutePath());
                file.setLen(f.length());
                file.setLenName(NumberUtils.formatFileSize(f.length()));
                file.setTime(DateUtils2.formatChineseDate(f.lastModified()));
                file.setType(NumberUtils.getFileExtension(f.getName()));
                file.setSource(getSourceName(f.getAbsolutePath()));
                temp.add(file);
            }
        }
        return temp;
    }

    /**
     * Picks a source label by testing substrings of the path in order, so the first match wins; a
     * path that matches none of them gets the final fallback.
     */
    private String getSourceName(String path) {
        if (path.contains("tencent") && path.contains("QQfile_recv")) {
            return "QQ";
        } else if (path.contains("DingTalk")) {
            return "钉钉";
        } else if (path.contains("tencent") && path.contains("MicroMsg")) {
            return "";
        } else if (path.contains("spic")) {
            return "";
        } else {
            return "";
        }
    }

    /**
     * Wraps each path string in a File without checking that it exists; scanDirectory makes that
     * check.
     */
    private List<File> toFileList(List<String> pathes) {
        int size = pathes.size();
        List<File> files = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            File file = new File(pathes.get(i));
            files.add(file);
        }
        return files;
    }

    /**
     * Receives each file whose tick is toggled; if it is unset, a toggle is only recorded on the
     * entry.
     */
    private OnFileSelectListener fileSelectListener;

    public void setFileSuccess(OnFileSelectListener fileSelectListener) {
        this.fileSelectListener = fileSelectListener;
    }

    public interface OnFileSelectListener {
        void onselectFile(SelectFile file);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action filters the list; other editor actions change nothing.
        if ((actionId == EditorInfo.IME_ACTION_SEARCH)) {
            String content = edContent.getText().toString();
            if (!TextUtils.isEmpty(content)) {
                List<SelectFile> temFiles = new ArrayList<>();
                for (int i = 0, size = allFiles.size(); i < size; i++) {
                    SelectFile selectFile = allFiles.get(i);
                    // Matching is a case-sensitive substring test on the name, over the current
                    // folder only.
                    if (selectFile.getName().contains(content)) {
                        temFiles.add(selectFile);
                    }
                }
                adapter.setNewData(temFiles);
            } else {
                adapter.setNewData(allFiles);
            }

            adapter.notifyDataSetChanged();
        }
        // Returning false leaves the event unconsumed, so the editor's default handling still
        // runs.
        return false;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        SelectFile file = (SelectFile) adapter.getData().get(position);
        // For the back entry, shows the parent of the current folder, or the whole root list when
        // that parent is one of the roots; nothing happens if the folder no longer exists.
        if (FILE_BACK_NAME.equals(file.getName())) {
            String path = file.getPath();
            File temFile = new File(path);
            if (temFile.exists()) {
                String parentPath = temFile.getParent();
                if (pathList.contains(parentPath)) {
                    showFiles(pathList);
                } else {
                    List<String> strings = new ArrayList<>();
                    strings.add(parentPath);
                    showFiles(strings);
                }
            }
            return;
        }
        String filePath = file.getPath();
        File temFile = null;
        if (!TextUtils.isEmpty(filePath)) {
            temFile = new File(filePath);
        }
        // Entries whose file has disappeared since the listing was built are ignored.
        if (temFile != null && temFile.exists()) {
            if (!temFile.isDirectory()) {
                // The checkbox and the entry's checked flag are flipped together, and the listener
                // is called on both checking and unchecking, so it receives the entry with its new
                // flag.
                CheckBox cb_check_status = (CheckBox) view.findViewById(R.id.cb_check_status);
                if (cb_check_status.isChecked()) {
                    cb_check_status.setChecked(false);
                    file.setChecked(false);
                } else {
                    cb_check_status.setChecked(true);
                    file.setChecked(true);
                }
                if (fileSelectListener!=null){
                    fileSelectListener.onselectFile(file);
                }
            } else {
                // A folder that is itself a root resets the view to the root list instead of
                // opening on its own.
                if (pathList.contains(filePath)) {
                    showFiles(pathList);
                } else {
                    List<String> strings = new ArrayList<>();
                    strings.add(filePath);
                    showFiles(strings);
                }
            }

        }
    }
    /**
     * Sorts the list in place; any exception during sorting is caught and only printed, and the
     * list keeps whatever order it has reached.
     */
    private void sortByModified(List<SelectFile> files) {
        try {
            // Newest first; a missing file counts as modified at 0, so it sorts last
            System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
            Collections.sort(files, new Comparator() {
                @Override
                public int compare(Object o1, Object o2) {
                    return compareByModified((SelectFile) o1, (SelectFile) o2);
                }

                public int compareByModified(SelectFile object1, SelectFile object2) {
                    // Equal paths compare as equal without touching the file system.
                    if (object1.getPath().equals(object2.getPath())) {
                        return 0;
                    } else {
                        File o1 = new File(object1.getPath());
                        File o2 = new File(object2.getPath());
                        if (o1.exists() && o2.exists()) {
                            File classType1 = o1;
                            File classType2 = o2;
                            // Example: files modified at 2000 and 1000 give a time of 1000, so the
                            // method returns -1 and the newer file comes first.
                            long time = classType1.lastModified() - classType2.lastModified();
                            if (time > 0L) {
                                return -1;
                            } else if (time < 0L) {
                                return 1;
                            } else {
                                return 0;
                            }
                        } else {
                            return Long.compare(o2.lastModified(), o1.lastModified());
                        }
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Shows the clear icon only while the search box contains text.
     */
    private void initSearchWatcher() {
        edContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    ivClose.setVisibility(View.VISIBLE);
                } else {
                    ivClose.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


    }
    @OnClick(R.id.iv_close)
    public void clickCIvClose() {
        // Clearing the text fires the watcher, which then hides the clear icon.
        edContent.setText("");
    }

}
