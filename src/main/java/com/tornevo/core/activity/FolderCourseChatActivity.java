package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.adapter.RowViewHolder;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.FolderCourseChatModel;
import com.tornevo.core.model.FolderCourseChatRoomModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.FolderCourseChatRoomViewModel;

import java.util.ArrayList;
import java.util.List;

import app.callback.ChatRoomView;

/**
 * A course's chat room: the room chosen on the rooms list (kept by FolderCourseChatRoomViewModel),
 * or the one a notification names ("roomId", with its "courseId"). "isFolder" tells whether the
 * course is a folder course. It shows the pinned message and the earlier messages as the realtime
 * database keeps them, and sends what the user writes, unless only admins may write.
 */
public class FolderCourseChatActivity extends CustomAppCompatActivity implements ChatRoomView {

    private final List<FolderCourseChatModel> messages = new ArrayList<>();
    private TextView pinned;
    private RecyclerView messageList;
    private LinearLayout composer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FolderCourseChatRoomViewModel viewModel = new ViewModelProvider(this).get(FolderCourseChatRoomViewModel.class);
        viewModel.init(getIntent().getBooleanExtra("isFolder", false));
        String roomId = getIntent().getStringExtra("roomId");
        FolderCourseChatRoomModel room = viewModel.getChatRoom();
        // A notification names its room by id; the room chosen on the list carries its name.
        String roomName = room != null && (roomId == null || roomId.equals(room.getRoom_id())) ? room.getRoom_name() : roomId;
        setTitle(roomName);
        TextView title = new TextView(this);
        title.setText(roomName);
        LinearLayout column = newColumn();
        column.addView(title);
        pinned = new TextView(this);
        pinned.setVisibility(View.GONE);
        column.addView(pinned);
        messageList = new RecyclerView(this);
        messageList.setLayoutManager(new LinearLayoutManager(this));
        messageList.setAdapter(new MessagesAdapter());
        column.addView(messageList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        composer = new LinearLayout(this);
        EditText input = new EditText(this);
        Button send = new Button(this);
        send.setText("Send");
        composer.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        composer.addView(send);
        column.addView(composer);
        setContentView(column);

        String courseId = getIntent().getStringExtra("courseId");
        if (courseId == null) {
            CourseModel course = viewModel.getSelectedCourseModel();
            courseId = course == null ? "" : course.getId();
        }
        String chatRoomId = roomId != null ? roomId : room != null ? room.getRoom_id() : "";
        String roomCourseId = courseId;
        send.setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            if (!AppUtils.isEmpty(text)) {
                viewModel.sendMessage(roomCourseId, chatRoomId, text);
                input.setText("");
            }
        });
        viewModel.getChatRoomMessages(this, courseId, chatRoomId);
    }

    @Override
    public void onlyAdminCanMessage(boolean enabled) {
        composer.setVisibility(enabled ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setChatRoom(FolderCourseChatRoomModel chatRoom) {
        setTitle(chatRoom.getRoom_name());
    }

    @Override
    public void setPreviousMessages(List<FolderCourseChatModel> list) {
        messages.clear();
        messages.addAll(list);
        messageList.getAdapter().notifyDataSetChanged();
        if (!messages.isEmpty()) {
            messageList.scrollToPosition(messages.size() - 1);
        }
    }

    @Override
    public void setPinnedMessage(FolderCourseChatModel pinnedMessage) {
        pinned.setText(pinnedMessage.getUserName() + ": " + pinnedMessage.getMessage());
        pinned.setVisibility(View.VISIBLE);
    }

    /** The room's messages, oldest first: who wrote each, and its text. */
    private final class MessagesAdapter extends RecyclerView.Adapter<RowViewHolder> {
        @Override
        public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RowViewHolder(parent);
        }

        @Override
        public void onBindViewHolder(RowViewHolder holder, int position) {
            FolderCourseChatModel message = messages.get(position);
            RowViewHolder.show(holder.title, message.getUserName());
            RowViewHolder.show(holder.subtitle, message.getMessage());
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }
    }
}
