package com.tornevo.core.fragment;

import android.app.ProgressDialog;
import android.preference.PreferenceManager;
import android.widget.Toast;

import com.google.gson.Gson;
import com.tornevo.core.model.StatusResponseModel;
import com.tornevo.core.utils.LoginManager;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The reply to ProfileDropdownFragment's profile update. Status 1 means the first entry of "data"
 * holds the saved name and phone, which replace the stored ones; the picked country, college year
 * and batch are kept where the form reads them back. kind numbers the call site.
 */
public final class UpdateUserCallback implements Callback<StatusResponseModel> {
    private final ProfileDropdownFragment fragment;
    private final ProgressDialog progressDialog;

    public UpdateUserCallback(ProfileDropdownFragment fragment, ProgressDialog progressDialog, int kind) {
        this.fragment = fragment;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response) {
        progressDialog.dismiss();
        if (!fragment.isAdded()) return;
        try {
            if (response.errorBody() == null && response.body() != null) {
                JSONObject json = new JSONObject(new Gson().toJson(response.body()));
                if (json.getInt("status") == 1) {
                    JSONObject user = json.getJSONArray("data").getJSONObject(0);
                    LoginManager.getInstance(fragment.requireActivity()).updateUserDetails(user.getString("name"), user.getString("phone"));
                    PreferenceManager.getDefaultSharedPreferences(fragment.requireContext()).edit()
                            .putString("country", fragment.selectedCountry)
                            .putString("info_2", fragment.selectedYear)
                            .putString("batch", fragment.selectedBatch)
                            .apply();
                    Toast.makeText(fragment.requireContext(), "Account Updated", Toast.LENGTH_SHORT).show();
                    fragment.profileUpdated("Account Updated");
                    return;
                }
            }
            Toast.makeText(fragment.requireContext(), "Failed to Update", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Toast.makeText(fragment.requireContext(), "Failed to Update", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<StatusResponseModel> call, Throwable t) {
        progressDialog.dismiss();
        if (fragment.isAdded()) {
            Toast.makeText(fragment.requireContext(), "Failed to Update", Toast.LENGTH_SHORT).show();
        }
    }
}
