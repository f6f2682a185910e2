/*
 * Shows the chat rooms of a course or folder in a RecyclerView and opens a chat screen when a room
 * is tapped. onViewCreated creates the view models, reads the "courseid" argument and asks the
 * chat-room view model for rooms, passing this fragment as the ChatRoomsListView that gets them
 * back in setChatRooms. setChatRooms first adds names built from the selected course's
 * non-"General" rooms to the COURSE_GROUP_CHAT preference list, then hands the full list to the
 * adapter. The isFolder flag comes from newInstance, survives recreation through the saved state,
 * and is passed to both the view model and the chat activity.
 */
package com.tornevo.core.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.callback.ChatRoomsListView;
import kotlin.collections.CollectionsKt;
import com.tornevo.core.activity.FolderCourseChatActivity;
import com.tornevo.core.adapter.ChatRoomAdapter;
import com.tornevo.core.adapter.ChatRoomClickListener;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.FolderCourseChatRoomModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.FolderCourseChatRoomViewModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.classcast.studymantra.R;
import com.google.gson.Gson;
import app.binding.RecyclerBinding2;
import helpers.PreferenceUtils;
import logging.DebugLog;
import prefs.SharedPrefsHelper;
import kotlin.text.StringsKt;
import app.config.StringListToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class FolderCourseChatRoomsFragment extends CustomFragment implements ChatRoomsListView, ChatRoomClickListener {
    /**
     * Set in onCreateView and read in onViewCreated, so it is only valid once the view has been
     * inflated.
     */
    private RecyclerBinding2 binding;
    private ChatRoomAdapter chatRoomAdapter;
    private FolderCourseChatRoomViewModel chatRoomViewModel;
    private CourseViewModel courseViewModel;
    private FolderCourseViewModel folderCourseViewModel;
    private boolean isFolder = false;
    private String courseId = "";

    /**
     * Called on an existing instance. The flag goes only into the new fragment's field and not
     * into an arguments bundle, so after recreation it comes back only through
     * onSaveInstanceState.
     */
    public final FolderCourseChatRoomsFragment newInstance(boolean isFolder) {
        FolderCourseChatRoomsFragment folderCourseChatRoomsFragment = new FolderCourseChatRoomsFragment();
        folderCourseChatRoomsFragment.isFolder = isFolder;
        return folderCourseChatRoomsFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fresh creation keeps the value set by newInstance. A recreated fragment restores the
        // value it saved under "isFolder".
        if (savedInstanceState != null) {
            this.isFolder = savedInstanceState.getBoolean("isFolder", false);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("isFolder", this.isFolder);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without a parent and then cast to LinearLayout, so the layout's
        // root must be a LinearLayout.
        View inflate = inflater.inflate(R.layout.fragment_folder_course_chat_rooms, (ViewGroup) null, false);
        int viewId = R.id.chat_rooms;
        RecyclerView recyclerView = ViewBindings.findChildViewById(inflate, viewId);
        if (recyclerView != null) {
            LinearLayout root = (LinearLayout) inflate;
            this.binding = new RecyclerBinding2(root, recyclerView);
            return root;
        }
        // Fails at once when the layout has no chat_rooms RecyclerView, and the message names the
        // missing resource.
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
        throw nullPointerException;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // All three view models are scoped to this fragment. init must receive isFolder before
        // getChatRooms is called further down.
        this.chatRoomViewModel = (FolderCourseChatRoomViewModel) new ViewModelProvider(this).get(FolderCourseChatRoomViewModel.class);
        FolderCourseChatRoomViewModel folderCourseChatRoomViewModel = this.chatRoomViewModel;
        folderCourseChatRoomViewModel.init(this.isFolder);
        this.folderCourseViewModel = (FolderCourseViewModel) new ViewModelProvider(this).get(FolderCourseViewModel.class);
        this.courseViewModel = (CourseViewModel) new ViewModelProvider(this).get(CourseViewModel.class);
        // requireArguments throws if the fragment has no arguments bundle. A bundle without
        // "courseid" gives an empty course id.
        String string = requireArguments().getString("courseid", "");
        this.courseId = string;
        this.chatRoomAdapter = new ChatRoomAdapter(this);
        PreferenceUtils.applyRecyclerStyle(this.binding.recycler);
        RecyclerView recyclerView = this.binding.recycler;
        ChatRoomAdapter chatRoomAdapter = this.chatRoomAdapter;
        recyclerView.setAdapter(chatRoomAdapter);
        FolderCourseChatRoomViewModel folderCourseChatRoomViewModel2 = this.chatRoomViewModel;
        // The rooms come back asynchronously through setChatRooms, with this fragment as the
        // receiver.
        folderCourseChatRoomViewModel2.getChatRooms(this, this.courseId);
    }

    @Override
    public void roomOnClick(FolderCourseChatRoomModel folderCourseChatRoomModel) {
        // A room with no id is ignored. Otherwise the selection is stored in the view model before
        // the chat activity starts, and only isFolder travels as an extra.
        if (AppUtils.isEmpty(folderCourseChatRoomModel.getRoom_id())) {
            return;
        }
        FolderCourseChatRoomViewModel folderCourseChatRoomViewModel = this.chatRoomViewModel;
        folderCourseChatRoomViewModel.setChatRoom(folderCourseChatRoomModel);
        Intent intent = new Intent(this.context, (Class<?>) FolderCourseChatActivity.class);
        intent.putExtra("isFolder", this.isFolder);
        startActivity(intent);
    }

    @Override
    public void setChatRooms(List<? extends FolderCourseChatRoomModel> list) {
        String.valueOf(list);
        DebugLog.log();
        // The callback can arrive after the fragment is detached. In that case nothing is touched,
        // not even the adapter.
        if (!isAdded()) {
            return;
        }
        // The preference update runs only for a non-empty list with a selected course. The adapter
        // below is updated in every attached case.
        if (!AppUtils.isEmpty(list)) {
            FolderCourseChatRoomViewModel folderCourseChatRoomViewModel = this.chatRoomViewModel;
            CourseModel selectedCourseModel = folderCourseChatRoomViewModel.getSelectedCourseModel();
            if (selectedCourseModel != null) {
                Context context = this.context;
                SharedPrefsHelper sharedPrefsHelper = new SharedPrefsHelper(context);
                Iterable iterable = (Iterable) list;
                ArrayList arrayList = new ArrayList();
                for (Object obj : iterable) {
                    // Keeps rooms that have an id and are not named exactly "General".
                    if (!"General".equals(((FolderCourseChatRoomModel) obj).getRoom_name()) && ((FolderCourseChatRoomModel) obj).getRoom_id() != null) {
                        arrayList.add(obj);
                    }
                }
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    String room_id = ((FolderCourseChatRoomModel) it.next()).getRoom_id();
                    // Locale.ROOT keeps lower-casing independent of the device language. Every
                    // space becomes a hyphen, so "Maths Doubts" becomes "maths-doubts".
                    String lowerCase = room_id.toLowerCase(Locale.ROOT);
                    arrayList2.add(StringsKt.replace(lowerCase, " ", "-", false));
                }
                String courseSlug = selectedCourseModel.getCourseSlug();
                Type type = new StringListToken().getType();
                Gson gson = new Gson();
                SharedPreferences sharedPreferences = sharedPrefsHelper.preferences;
                // The stored JSON list is read back as a list of strings. An empty result is
                // swapped for a new list so the new names can still be appended.
                List list2 = (List) gson.fromJson(sharedPreferences.getString("COURSE_GROUP_CHAT", null), type);
                if (AppUtils.isEmpty(list2)) {
                    list2 = new ArrayList();
                }
                ArrayList arrayList3 = new ArrayList();
                Iterator it2 = arrayList2.iterator();
                while (it2.hasNext()) {
                    // Each entry is the app prefix, the course slug and the room key joined by
                    // hyphens. For example, slug "phy-101" and room "maths-doubts" give
                    // "...-phy-101-maths-doubts".
                    arrayList3.add("com.classcast.studymantra-" + courseSlug + "-" + ((String) it2.next()));
                }
                if (list2 != null) {
                    // Names are appended and existing entries are not checked, so delivering the
                    // same rooms again adds them a second time.
                    list2.addAll(arrayList3);
                }
                PreferenceUtils.putList(list2, sharedPreferences.edit(), "COURSE_GROUP_CHAT");
                // Both writes target COURSE_GROUP_CHAT; this second one passes the same merged
                // list.
                sharedPrefsHelper.putStringList("COURSE_GROUP_CHAT", list2);
            }
        }
        ChatRoomAdapter chatRoomAdapter = this.chatRoomAdapter;
        // The adapter gets a copy of the unfiltered list, "General" rooms included. A new list
        // instance means the differ compares it against the old one rather than skipping an
        // identical reference.
        chatRoomAdapter.differ.submitList(new ArrayList<>(list), null);
    }
}
