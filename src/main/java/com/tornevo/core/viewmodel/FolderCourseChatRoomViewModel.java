package com.tornevo.core.viewmodel;

import android.app.Application;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.Gson;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.FolderCourseChatModel;
import com.tornevo.core.model.FolderCourseChatRoomModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.callback.ChatRoomView;
import app.callback.ChatRoomsListView;
import app.callback.MapListView;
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
    private DatabaseReference messagesRef;
    private ValueEventListener messagesListener;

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

    /**
     * Where the rooms keep their talk: chat_room_messages/&lt;course id&gt;/&lt;room id&gt;, with the
     * messages (one child per message), the pinned_message and only_admin_can_message.
     */
    public static final String CHAT_ROOM_MESSAGES = "chat_room_messages";

    private DatabaseReference room(String courseId, String roomId) {
        return database.child(CHAT_ROOM_MESSAGES).child(courseId).child(roomId);
    }

    /**
     * Tells the view whether only admins may write, the pinned message (when there is one) and the
     * room's messages in the order they were sent: now, and again whenever they change.
     */
    public void getChatRoomMessages(ChatRoomView view, String courseId, String roomId) {
        DatabaseReference room = room(courseId, roomId);
        room.child("only_admin_can_message").get()
                .addOnSuccessListener(snapshot -> view.onlyAdminCanMessage(Boolean.TRUE.equals(snapshot.getValue())));
        room.child("pinned_message").get().addOnSuccessListener(snapshot -> {
            FolderCourseChatModel pinned = snapshot.getValue(FolderCourseChatModel.class);
            if (pinned != null) {
                view.setPinnedMessage(pinned);
            }
        });
        if (messagesRef != null) {
            messagesRef.removeEventListener(messagesListener);
        }
        messagesRef = room.child("messages");
        messagesListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                List<FolderCourseChatModel> messages = new ArrayList<>();
                for (DataSnapshot message : snapshot.getChildren()) {
                    FolderCourseChatModel model = message.getValue(FolderCourseChatModel.class);
                    if (model != null) {
                        messages.add(model);
                    }
                }
                view.setPreviousMessages(messages);
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        };
        messagesRef.c(messagesListener);
    }

    @Override
    protected void onCleared() {
        if (messagesRef != null) {
            messagesRef.removeEventListener(messagesListener);
        }
        super.onCleared();
    }

    /** Sends the user's message to the room, stamped with the server's time. */
    public void sendMessage(String courseId, String roomId, String text) {
        Map<String, String> now = new HashMap<>();
        now.put(".sv", "timestamp");
        room(courseId, roomId).child("messages").push()
                .setValue(new FolderCourseChatModel(loginManager.getUserId(), loginManager.getName(), text, now));
    }

    /** Where the chat rooms' polls keep their votes: chat_room_polls/&lt;poll id&gt;. */
    public static final String CHAT_ROOM_POLLS = "chat_room_polls";

    private DatabaseReference poll(String pollId) {
        return database.child(CHAT_ROOM_POLLS).child(pollId);
    }

    /** The options the user chose in the poll (kept by updateVotes) go to the view's setItems; none gives an empty list. */
    public void getSavedPollOptions(MapListView view, String pollId) {
        poll(pollId).child("user_votes").child(loginManager.getUserId()).get()
                .addOnSuccessListener(snapshot -> view.setItems(new ArrayList<>(optionIds(snapshot))));
    }

    /** The poll's vote counts (totalOptions, option0, option1, ...) go to the view's setMapValues. */
    @SuppressWarnings("unchecked")
    public void getPollVotes(MapListView view, String pollId) {
        poll(pollId).child("votes").get().addOnSuccessListener(snapshot -> {
            Object value = snapshot.getValue();
            if (value instanceof Map) {
                view.setMapValues(new HashMap<>((Map<String, Object>) value));
            }
        });
    }

    /**
     * Records the options the user just chose: a single-choice poll replaces the user's choice, a
     * multiple-choice one adds to it; each option gets one vote, and the user's answer is kept with
     * whether every option chosen is among the poll's answers.
     */
    public void updateVotes(String pollId, ArrayList<Long> optionIds, ArrayList<String> optionTexts, ArrayList<Object> answers,
                            String pollType) {
        String userId = loginManager.getUserId();
        DatabaseReference userVotes = poll(pollId).child("user_votes").child(userId);
        userVotes.get().addOnSuccessListener(snapshot -> {
            List<Long> chosen = "single_correct".equals(pollType) ? new ArrayList<>() : optionIds(snapshot);
            chosen.addAll(optionIds);
            userVotes.setValue(chosen);
        });
        for (Long optionId : optionIds) {
            FirebaseViewModel.addOne(poll(pollId).child("votes").child("option" + optionId));
        }
        boolean correct = answers != null && !answers.isEmpty();
        for (int i = 0; correct && i < optionTexts.size(); i++) {
            correct = answers.contains(optionTexts.get(i));
        }
        Map<String, Object> response = new HashMap<>();
        response.put("options", optionTexts);
        response.put("type", pollType);
        response.put("correct", correct);
        poll(pollId).child("responses").child(userId).setValue(response);
    }

    /** The option ids kept as a list at the snapshot. */
    static List<Long> optionIds(DataSnapshot snapshot) {
        List<Long> ids = new ArrayList<>();
        Object value = snapshot.getValue();
        if (value instanceof List) {
            for (Object id : (List<?>) value) {
                if (id instanceof Number) {
                    ids.add(((Number) id).longValue());
                }
            }
        }
        return ids;
    }
}
