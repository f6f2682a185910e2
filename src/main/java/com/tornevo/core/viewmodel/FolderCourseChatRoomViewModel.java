package com.tornevo.core.viewmodel;

import android.app.Application;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.Gson;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.FolderCourseChatRoomModel;

import java.util.ArrayList;

import app.callback.ChatRoomsListView;
import kotlin.Unit;

/**
 * The group chat rooms of a course, kept in the realtime database under
 * course_chat_rooms/&lt;course id&gt; (folder_course_chat_rooms/&lt;course id&gt; for a folder course),
 * one child per room (room_id, room_name). The room the user opens is kept in the app
 * preferences (SELECTED_CHAT_ROOM) for the chat screen.
 */
public class FolderCourseChatRoomViewModel extends CustomViewModel {

    public static final String KEY_SELECTED_CHAT_ROOM = "SELECTED_CHAT_ROOM";
    public static final String COURSE_CHAT_ROOMS = "course_chat_rooms";
    public static final String FOLDER_COURSE_CHAT_ROOMS = "folder_course_chat_rooms";

    private final DatabaseReference database = FirebaseDatabase.getInstance().getReference();
    private boolean isFolder;

    public FolderCourseChatRoomViewModel(Application application) {
        super(application);
    }

    /** Whether the rooms asked for next are those of a folder course. */
    public void init(boolean isFolder) {
        this.isFolder = isFolder;
    }

    /** The course whose rooms are shown: the selected folder course, or the selected course. */
    public CourseModel getSelectedCourseModel() {
        return readCached(isFolder ? FolderCourseViewModel.KEY_SELECTED_FOLDER_COURSE : CourseViewModel.KEY_SELECTED_COURSE,
                CourseModel.class);
    }

    public void setChatRoom(FolderCourseChatRoomModel chatRoom) {
        writeCached(KEY_SELECTED_CHAT_ROOM, chatRoom);
    }

    /** Reads the rooms of the course once; they go to the view's setChatRooms. */
    public void getChatRooms(ChatRoomsListView listView, String courseId) {
        if (!isOnline()) {
            handleError(listView, NO_INTERNET);
            return;
        }
        ArrayList<FolderCourseChatRoomModel> rooms = new ArrayList<>();
        database.child(isFolder ? FOLDER_COURSE_CHAT_ROOMS : COURSE_CHAT_ROOMS).child(courseId).get()
                .addOnSuccessListener(snapshot -> onChatRoomsFetched(rooms, listView, courseId, this, snapshot))
                .addOnFailureListener(e -> handleError(listView, 500));
    }

    /** Adds every room of the snapshot to rooms and hands them to the view. */
    public static Unit onChatRoomsFetched(ArrayList<FolderCourseChatRoomModel> rooms, ChatRoomsListView listView, String courseId,
                                          FolderCourseChatRoomViewModel viewModel, DataSnapshot snapshot) {
        Gson gson = new Gson();
        for (DataSnapshot room : snapshot.getChildren()) {
            Object value = room.getValue();
            if (value != null) {
                rooms.add(gson.fromJson(gson.toJsonTree(value), FolderCourseChatRoomModel.class));
            }
        }
        listView.setChatRooms(rooms);
        return Unit.INSTANCE;
    }

    /** The room chosen last on the rooms list, or null. */
    public FolderCourseChatRoomModel getChatRoom() {
        return readCached(KEY_SELECTED_CHAT_ROOM, FolderCourseChatRoomModel.class);
    }
}
