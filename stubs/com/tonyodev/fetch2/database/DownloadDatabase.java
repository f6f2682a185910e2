// Stand-in for Fetch2 (com.tonyodev.fetch2, not served by Maven): the Room database of the downloads.
// Its tables and DAO code are the app's own (generated Room code in the first commit).
package com.tonyodev.fetch2.database;

import androidx.room.RoomDatabase;

public abstract class DownloadDatabase extends RoomDatabase {
}
