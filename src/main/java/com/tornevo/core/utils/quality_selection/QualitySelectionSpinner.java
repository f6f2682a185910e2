package com.tornevo.core.utils.quality_selection;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatSpinner;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector.SelectionOverride;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector.MappedTrackInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The player's quality picker: lists "Auto" and the playable tracks of one renderer by height, shows
 * the current override as selected, and hands a new choice to its listener (an empty list for Auto).
 */
public class QualitySelectionSpinner extends AppCompatSpinner {

    /** Receives the overrides chosen in the spinner. */
    public interface Listener {
        void onTrackSelectionChanged(List<SelectionOverride> overrides);
    }

    public QualitySelectionSpinner(Context context) {
        super(context);
    }

    public QualitySelectionSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(MappedTrackInfo trackInfo, int rendererIndex, List<SelectionOverride> overrides,
            Listener listener) {
        List<String> labels = new ArrayList<>();
        List<SelectionOverride> choices = new ArrayList<>();
        labels.add("Auto");
        choices.add(null);
        int selected = 0;
        TrackGroupArray groups = trackInfo.getTrackGroups(rendererIndex);
        for (int groupIndex = 0; groupIndex < groups.length; groupIndex++) {
            TrackGroup group = groups.get(groupIndex);
            for (int trackIndex = 0; trackIndex < group.length; trackIndex++) {
                if (trackInfo.getTrackSupport(rendererIndex, groupIndex, trackIndex) != C.FORMAT_HANDLED) {
                    continue;
                }
                Format format = group.getFormat(trackIndex);
                SelectionOverride override = new SelectionOverride(groupIndex, trackIndex);
                labels.add(format.height != Format.NO_VALUE ? format.height + "p" : String.valueOf(format.bitrate));
                choices.add(override);
                if (overrides.contains(override)) {
                    selected = choices.size() - 1;
                }
            }
        }
        setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, labels));
        setSelection(selected, false);
        setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                SelectionOverride choice = choices.get(position);
                listener.onTrackSelectionChanged(
                        choice == null ? Collections.emptyList() : Collections.singletonList(choice));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }
}
