package com.tornevo.core.activity;

/**
 * The folder levels when the categorized folder UI is on (the home tiles pick it by
 * categorizedFolderUi): its levels are listed and opened as in FolderLevelCoursesActivity.
 */
public class CategorizedFolderLevelCoursesActivity extends FolderLevelCoursesActivity {
}
