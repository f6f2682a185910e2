package com.tornevo.core.fragment;

import android.app.ProgressDialog;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.android.youtube.player.YouTubePlayer;
import com.tornevo.core.model.UpdateNameResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A course detail screen's YouTube demo (kinds 4 and 6, built with the screen and the video id): once
 * the player is ready the demo video plays, as the screen's own player does for other demo videos. A
 * player restored with its state keeps what it was playing. Built with a progress dialog, it is
 * the reply to a profile form's request (kind 0 GeneralFragment's name change, kind 3
 * SecurityFragment's password change): the dialog closes and the server's message is shown.
 */
public final class UpdateProfileCallback implements YouTubePlayer.OnInitializedListener, Callback<UpdateNameResponse> {
    private String videoId;
    private Fragment screen;
    private ProgressDialog progressDialog;

    public UpdateProfileCallback(Fragment screen, String videoId, int kind) {
        this.videoId = videoId;
    }

    public UpdateProfileCallback(Fragment screen, ProgressDialog progressDialog, int kind) {
        this.screen = screen;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onResponse(Call<UpdateNameResponse> call, Response<UpdateNameResponse> response) {
        progressDialog.dismiss();
        if (!screen.isAdded()) return;
        UpdateNameResponse body = response.body();
        if (response.isSuccessful() && body != null && body.getStatus() == 1) {
            Toast.makeText(screen.requireContext(), body.getMessage(), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(screen.requireContext(), body != null ? body.getMessage() : "Failed to Update", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<UpdateNameResponse> call, Throwable t) {
        progressDialog.dismiss();
        if (screen.isAdded()) {
            Toast.makeText(screen.requireContext(), "Failed to Update", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer player, boolean wasRestored) {
        if (!wasRestored) {
            player.loadVideo(videoId);
        }
    }
}
