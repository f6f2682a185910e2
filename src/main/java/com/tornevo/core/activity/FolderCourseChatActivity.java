package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.FolderCourseChatRoomModel;
import com.tornevo.core.viewmodel.FolderCourseChatRoomViewModel;

/**
 * A course's chat room: the room chosen on the rooms list (kept by FolderCourseChatRoomViewModel),
 * or the one a notification names ("roomId", with its "courseId"). "isFolder" tells whether the
 * course is a folder course.
 */
public class FolderCourseChatActivity extends CustomAppCompatActivity {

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
        setContentView(column);
    }
}
