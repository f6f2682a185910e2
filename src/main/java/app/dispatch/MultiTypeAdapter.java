package app.dispatch;


import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;





import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.adapter.LiveClassAdapter5;
import com.tornevo.core.model.BottomNavModel;
import com.tornevo.core.model.BottomNavType;
import com.tornevo.core.model.ModelTimeRemainingLiveClassData;
import com.tornevo.core.model.ModelTimeRemainingLiveClassResponse;
import com.tornevo.core.utils.AppUtils;
import com.classcast.studymantra.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;


import com.google.android.exoplayer2.source.SequenceableLoader;


import java.util.concurrent.ConcurrentHashMap;

import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.KotlinNullPointerException;

import retrofit2.HttpException;


import kotlin.jvm.internal.Intrinsics;


/**
 * One class serves many callback roles. Each method casts target to the type it needs, and kind
 * picks the behavior in methods that switch on it, so target must match the role the instance is
 * used for.
 */
public final class MultiTypeAdapter implements com.bumptech.glide.load.data.DataRewinder, retrofit2.Callback, SequenceableLoader {
    public final int kind;
    public Object target;

    @Override
    public void cleanup() {
    }

    /**
     * Mutates menuItems: positions are shifted by one and a home entry is inserted at index 0.
     * Calling it twice on the same list adds a second home entry.
     */
    public void populateBottomNav(BottomNavigationView bv, List<BottomNavModel> menuItems) {
        Drawable drawable;
        // Sorting happens before the shift, so relative order is preserved.
        if (menuItems.size() > 1) {
            kotlin.collections.CollectionsKt.sortWith(menuItems, new androidx.coordinatorlayout.widget.ListOrdering(5));
        }
        bv.getMenu().clear();
        Iterator<BottomNavModel> it = menuItems.iterator();
        while (it.hasNext()) {
            BottomNavModel model = it.next();
            // Shifts every position up by one so the inserted home item can own position 0.
            model.setPosition(model.getPosition() + 1);
        }
        String homeTitle = AppUtils.getString(R.string.home);
        String value = BottomNavType.HOME.getValue();
        menuItems.add(0, new BottomNavModel(0, homeTitle, value));
        Iterator<BottomNavModel> items = menuItems.iterator();
        while (items.hasNext()) {
            BottomNavModel item = items.next();
            // Types that match nothing keep the home id.
            int itemId = R.id.navigation_home;
            if (!Intrinsics.areEqual(item.getType(), BottomNavType.HOME.getValue())) {
                if (Intrinsics.areEqual(item.getType(), BottomNavType.SHORTS.getValue())) {
                    itemId = R.id.navigation_shorts;
                } else if (Intrinsics.areEqual(item.getType(), BottomNavType.FEED.getValue())) {
                    itemId = R.id.navigation_feed;
                } else if (Intrinsics.areEqual(item.getType(), BottomNavType.SPECIAL_CLASS.getValue())) {
                    itemId = R.id.navigation_special_classes;
                } else if (Intrinsics.areEqual(item.getType(), BottomNavType.MY_COURSES.getValue())) {
                    itemId = R.id.navigation_my_courses;
                } else if (Intrinsics.areEqual(item.getType(), BottomNavType.MY_PURCHASES.getValue())) {
                    itemId = R.id.navigation_purchases;
                } else if (Intrinsics.areEqual(item.getType(), BottomNavType.DOWNLOADS.getValue())) {
                    itemId = R.id.navigation_downloads;
                } else if (Intrinsics.areEqual(item.getType(), BottomNavType.FREE_COURSE.getValue())) {
                    itemId = R.id.navigation_free_course;
                } else if (Intrinsics.areEqual(item.getType(), BottomNavType.HELP.getValue())) {
                    itemId = R.id.navigation_help;
                } else if (Intrinsics.areEqual(item.getType(), BottomNavType.WHATSAPP_HELP.getValue())) {
                    itemId = R.id.navigation_whatsapp_help;
                } else if (Intrinsics.areEqual(item.getType(), BottomNavType.PROFILE.getValue())) {
                    itemId = R.id.navigation_profile;
                } else if (Intrinsics.areEqual(item.getType(), BottomNavType.MY_ZONE.getValue())) {
                    itemId = R.id.navigation_zone;
                } else if (Intrinsics.areEqual(item.getType(), BottomNavType.NOTIFICATIONS.getValue())) {
                    itemId = R.id.navigation_notifications;
                } else if (Intrinsics.areEqual(item.getType(), BottomNavType.SUBSCRIPTIONS.getValue())) {
                    itemId = R.id.navigation_subscriptions;
                } else if (Intrinsics.areEqual(item.getType(), BottomNavType.FOLDER_SUBSCRIPTIONS.getValue())) {
                    itemId = R.id.navigation_folder_subscriptions;
                } else if (Intrinsics.areEqual(item.getType(), BottomNavType.BOTTOM_FOLDER_FILTER_COURSE.getValue())) {
                    itemId = R.id.navigation_folder_filter;
                } else if (Intrinsics.areEqual(item.getType(), BottomNavType.BOTTOM_FOLDER_LEVEL_COURSE.getValue())) {
                    itemId = R.id.navigation_folder_level;
                } else if (Intrinsics.areEqual(item.getType(), BottomNavType.HELP_CHAT.getValue())) {
                    itemId = R.id.navigation_chat;
                } else if (Intrinsics.areEqual(item.getType(), BottomNavType.MARKET.getValue())) {
                    itemId = R.id.navigation_markets;
                } else if (Intrinsics.areEqual(item.getType(), BottomNavType.TIMETABLE.getValue())) {
                    itemId = R.id.navigation_timetable;
                } else if (Intrinsics.areEqual(item.getType(), BottomNavType.MY_DOUBTS.getValue())) {
                    itemId = R.id.navigation_discuss;
                } else if (Intrinsics.areEqual(item.getType(), BottomNavType.CODE_LAB_LINK.getValue())) {
                    itemId = R.id.navigation_code_lab;
                } else if (Intrinsics.areEqual(item.getType(), BottomNavType.CODE_LAB_HELP.getValue())) {
                    itemId = R.id.navigation_code_help;
                } else if (Intrinsics.areEqual(item.getType(), BottomNavType.BROADCAST.getValue())) {
                    itemId = R.id.navigation_broadcast;
                } else if (Intrinsics.areEqual(item.getType(), BottomNavType.COURSES.getValue())) {
                    itemId = R.id.navigation_courses;
                } else if (Intrinsics.areEqual(item.getType(), BottomNavType.JOB_ALERTS.getValue())) {
                    itemId = R.id.navigation_job_alerts;
                } else if (Intrinsics.areEqual(item.getType(), BottomNavType.MY_ATTEMPTS.getValue())) {
                    itemId = R.id.navigation_my_attempts;
                } else if (Intrinsics.areEqual(item.getType(), BottomNavType.WEB_VIEW.getValue())) {
                    itemId = R.id.navigation_web_view;
                } else if (Intrinsics.areEqual(item.getType(), BottomNavType.TEST_SERIES.getValue())) {
                    itemId = R.id.navigation_bottom_test_series;
                } else if (Intrinsics.areEqual(item.getType(), BottomNavType.DOUBT_BUDDY.getValue())) {
                    itemId = R.id.navigation_bottom_doubt_buddy;
                } else if (Intrinsics.areEqual(item.getType(), BottomNavType.ONLY_BOOKS.getValue())) {
                    itemId = R.id.navigation_bottom_only_books;
                } else if (Intrinsics.areEqual(item.getType(), BottomNavType.PDF_TIMETABLE.getValue())) {
                    itemId = R.id.navigation_bottom_pdf_timetable;
                } else if (Intrinsics.areEqual(item.getType(), BottomNavType.NOTE.getValue())) {
                    itemId = R.id.navigation_bottom_note;
                } else if (Intrinsics.areEqual(item.getType(), BottomNavType.QUICK_LINKS.getValue())) {
                    itemId = R.id.navigation_bottom_quick_links;
                }
            }
            String title = Intrinsics.areEqual(item.getType(), BottomNavType.WHATSAPP_HELP.getValue()) ? "Whatsapp"
                    : item.getTitle();
            String type = item.getType();
            MainActivity mainActivity = (MainActivity) this.target;
            try {
                // Locale.ROOT keeps the lowercasing independent of the device language. For
                // example, "My Courses" becomes "ic_bottom_nav_my_courses".
                String lowerCase = type.toLowerCase(Locale.ROOT);
                String suffix = kotlin.text.StringsKt.replace(lowerCase, " ", "_", false);
                "ic_bottom_nav_".concat(suffix);
                logging.DebugLog.c();
                drawable = androidx.core.content.ContextCompat.getDrawable(mainActivity, AppUtils.getDrawableResId(mainActivity, "ic_bottom_nav_".concat(suffix)));
                // A missing icon, or any lookup exception, falls back to the home icon.
                if (drawable == null) {
                    drawable = androidx.core.content.ContextCompat.getDrawable(mainActivity, AppUtils.getDrawableResId(mainActivity, "ic_bottom_nav_home"));
                    Intrinsics.checkNotNull(drawable);
                }
            } catch (Exception e) {
                drawable = androidx.core.content.ContextCompat.getDrawable(mainActivity, AppUtils.getDrawableResId(mainActivity, "ic_bottom_nav_home"));
                Intrinsics.checkNotNull(drawable);
            }
            // A bottom navigation view holds at most five items, so later entries are skipped
            // rather than added.
            if (bv.getMenu().size() != 5) {
                bv.getMenu().add(0, itemId, 0, title).setIcon(drawable);
            }
        }
    }

    private final void handleError(retrofit2.Call call, Throwable t) {
    }

    @Override
    public Object rewindAndGet() {
        ByteBuffer buffer = (ByteBuffer) this.target;
        ((Buffer) buffer).position(0);
        return buffer;
    }

    /* left out: Coil's image-target callback (c7) and ViewPager2's accessibility page action (setCurrentItemInternal is package-private); nothing creates these kinds
    @Override
    public void b(Drawable drawable) {
        c7.j imageTarget = (c7.j) this.target;
        imageTarget.k(new c7.e_2(drawable != null ? imageTarget.j(drawable) : null));
    }

    @Override
    public boolean d(View view) {
        ViewPager2 pager = (ViewPager2) view;
        androidx.viewpager2.widget.n_2 provider = (androidx.viewpager2.widget.n_2) this.target;
        // Goes back one page, but only while user input is enabled. Returns true either way.
        int previousItem = pager.getCurrentItem() - 1;
        ViewPager2 viewPager2 = provider.d;
        if (viewPager2.isUserInputEnabled()) {
            viewPager2.setCurrentItemInternal(previousItem, true);
        }
        return true;
    }
    */

    @Override
    public long getNextLoadPositionUs() {
        // Long.MIN_VALUE means a loader is finished and is ignored. For 5000, MIN_VALUE and 3000
        // the result is 3000. If all are finished, the result is MIN_VALUE.
        long earliest = Long.MAX_VALUE;
        for (SequenceableLoader loader : (SequenceableLoader[]) this.target) {
            long position = loader.getNextLoadPositionUs();
            if (position != Long.MIN_VALUE) {
                earliest = Math.min(earliest, position);
            }
        }
        if (earliest == Long.MAX_VALUE) {
            return Long.MIN_VALUE;
        }
        return earliest;
    }

    /* left out: ProfileInstaller's diagnostics callback (i5.b_2) and ExoPlayer's display helper (ViewCallback/ScreenFragment); nothing creates these kinds
    @Override
    public void f(int result, Object extras) {
        if (result == 6 || result == 7 || result == 8) {
            Throwable error = (Throwable) extras;
        }
        ((ProfileInstallReceiver) this.target).setResultCode(result);
    }

    @Override
    public void h(ScreenFragment screen) {
        screen.setDisplay(((WindowManager) this.target).getDefaultDisplay());
    }

    @Override
    public void i() {
    }
    */

    /**
     * Leaves target null, so only methods that do not read target may be used.
     */
    public MultiTypeAdapter(int kind, boolean unused) {
        this.kind = kind;
    }

    public MultiTypeAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /* left out: WorkManager's database internals (WorkDatabaseAdapter); nothing creates it
    public MultiTypeAdapter(WorkDatabase_Impl database) {
        this.kind = 0;
        this.target = database;
        new WorkDatabaseAdapter(database, 3);
    }
    */

    public MultiTypeAdapter(kotlin.jvm.functions.Function1 function) {
        this.kind = 24;
        this.target = (kotlin.jvm.internal.Lambda) function;
    }

    /* left out: ZXing's Reed-Solomon decoder (id.e_2), journeyapps' decoder thread and the QR matrix decoder (renamed bm/kl/ii classes); nothing creates these kinds
    /**
     * Kind 26 gets an empty concurrent map. Every other kind gets the id.e_2 decoder that
     * decodeMatrix casts target to.
     * /
    public MultiTypeAdapter(int kind) {
        this.kind = kind;
        switch (kind) {
            case 26:
                this.target = new ConcurrentHashMap<>();
                return;
            default:
                this.target = new id.e_2(ml.a_2.l, 6);
                return;
        }
    }

    public void notifyScanFailed() {
        // Locks on decoder.h and posts the failure only while decoder.g is set.
        synchronized (((com.journeyapps.barcodescanner.n_2) this.target).h) {
            com.journeyapps.barcodescanner.n_2 decoder = (com.journeyapps.barcodescanner.n_2) this.target;
            if (decoder.g) {
                decoder.c.obtainMessage(R.id.zxing_preview_failed).sendToTarget();
            }
        }
    }

    /**
     * Decodes one QR matrix: unmask, read codewords, de-interleave blocks, error-correct, then
     * parse the mode segments. The matrix in bitMatrixParser.b is modified in place, and
     * this.target must be the id.e_2 Reed-Solomon decoder.
     * /
    public ii.a_2 decodeMatrix(bm.a_2 bitMatrixParser, Map hints) {
        try {
            bm.h_2 version = bitMatrixParser.A();
            int ecLevel = bitMatrixParser.z().a;
            bm.e_2 formatInfo = bitMatrixParser.z();
            bm.h_2 parsedVersion = bitMatrixParser.A();
            int dataMask = d3.g_2.d(8)[formatInfo.b];
            kl.b_2 bitMatrix = (kl.b_2) bitMatrixParser.b;
            int dimension = bitMatrix.b;
            // undo the data mask
            for (int row = 0; row < dimension; row++) {
                for (int col = 0; col < dimension; col++) {
                    // Toggles every module the mask pattern selects, which restores the unmasked
                    // bits before reading.
                    if (bm.d_2.a(dataMask, row, col)) {
                        bitMatrix.a(col, row);
                    }
                }
            }
            // mark the function patterns, which hold no data
            int sizeBase = parsedVersion.a * 4;
            // The symbol side is 4 * version + 17, so version 1 gives 21 and version 7 gives 45.
            int size = sizeBase + 17;
            int totalCodewords = parsedVersion.d;
            kl.b_2 functionPattern = new kl.b_2(size, size);
            // Marks the three finder corners together with their separators and format areas. The
            // top-left corner is 9x9, and the other two are 8x9 and 9x8.
            functionPattern.g(0, 0, 9, 9);
            int finderStart = sizeBase + 9;
            functionPattern.g(finderStart, 0, 8, 9);
            functionPattern.g(0, finderStart, 9, 8);
            int[] alignmentCenters = parsedVersion.b;
            int centerCount = alignmentCenters.length;
            for (int x = 0; x < centerCount; x++) {
                int top = alignmentCenters[x] - 2;
                for (int y = 0; y < centerCount; y++) {
                    // Skips the three alignment positions that would overlap the finder corners.
                    // Version 2, with centers {6, 18}, keeps only one pattern; three centers keep
                    // 6 of 9.
                    if ((x != 0 || y != 0 && y != centerCount - 1) && (x != centerCount - 1 || y != 0)) {
                        functionPattern.g(alignmentCenters[y] - 2, top, 5, 5);
                    }
                }
            }
            functionPattern.g(6, 9, 1, sizeBase);
            functionPattern.g(9, 6, sizeBase, 1);
            // Only versions above 6 carry the two 6x3 version-information blocks.
            if (parsedVersion.a > 6) {
                int versionStart = sizeBase + 6;
                functionPattern.g(versionStart, 0, 3, 6);
                functionPattern.g(0, versionStart, 6, 3);
            }
            // read the codewords in column pairs, alternating up and down
            byte[] codewords = new byte[totalCodewords];
            int column;
            // Reading starts at the bottom-right corner and moves through two-column strips from
            // right to left. The first strip is read upward and the direction flips after each
            // strip.
            int lastRow = column = dimension - 1;
            int readingUp = 1;
            int byteOffset = 0;
            int bitsRead = 0;
            int currentByte = 0;
            for (; column > 0; column -= 2) {
                // Column 6 holds the vertical timing pattern, so the strip steps one column left
                // to skip it.
                if (column == 6) {
                    column--;
                }
                for (int count = 0; count < dimension; count++) {
                    int row;
                    if (readingUp != 0) {
                        row = lastRow - count;
                    } else {
                        row = count;
                    }
                    for (int offset = 0; offset < 2; offset++) {
                        int x = column - offset;
                        if (!functionPattern.b(x, row)) {
                            bitsRead++;
                            // Bits are packed most significant first. Only modules outside
                            // functionPattern count.
                            currentByte <<= 1;
                            if (bitMatrix.b(x, row)) {
                                currentByte |= 1;
                            }
                            if (bitsRead == 8) {
                                codewords[byteOffset] = (byte) currentByte;
                                byteOffset++;
                                bitsRead = 0;
                                currentByte = 0;
                            }
                        }
                    }
                }
                readingUp ^= 1;
            }
            // The number of codewords read must match the version's total exactly, or the symbol
            // is treated as malformed.
            if (byteOffset != totalCodewords) {
                throw FormatException.a();
            }
            if (totalCodewords != version.d) {
                throw new IllegalArgumentException();
            }
            // split the codewords into their data blocks
            androidx.constraintlayout.widget.w_2 ecBlocks = version.c[d3.g_2.c(ecLevel)];
            l0_2[] blockGroups = (l0_2[]) ecBlocks.b;
            int ecCodewordsPerBlock = ecBlocks.a;
            int totalBlocks = 0;
            for (l0_2 group : blockGroups) {
                totalBlocks += group.b;
            }
            bm.b_2[] blocks = new bm.b_2[totalBlocks];
            int blockCount = 0;
            for (l0_2 group : blockGroups) {
                int index = 0;
                while (index < group.b) {
                    int dataCodewords = group.c;
                    byte[] blockBytes = new byte[ecCodewordsPerBlock + dataCodewords];
                    blocks[blockCount] = new bm.b_2(dataCodewords, blockBytes);
                    index++;
                    blockCount++;
                }
            }
            int shorterLength = blocks[0].b.length;
            int longerStart;
            // Scan back from the last block to the first one with the short length, then step
            // forward, so longerStart is the index of the first longer block. If every block has
            // the same length, it ends up equal to totalBlocks and no block takes the extra
            // codeword.
            for (longerStart = totalBlocks - 1; longerStart >= 0 && blocks[longerStart].b.length != shorterLength; longerStart--) {}
            longerStart++;
            // Codewords are interleaved round-robin across blocks. For example, four blocks of 33
            // and 34 bytes with 18 EC bytes each give dataOffset 15: 60 bytes fill indices 0 to
            // 14, the two longer blocks then take one extra byte at index 15, and the 72 EC bytes
            // follow.
            int dataOffset = shorterLength - ecCodewordsPerBlock;
            int rawOffset = 0;
            for (int i = 0; i < dataOffset; i++) {
                int block = 0;
                while (block < blockCount) {
                    blocks[block].b[i] = codewords[rawOffset];
                    block++;
                    rawOffset++;
                }
            }
            int longerBlock = longerStart;
            while (longerBlock < blockCount) {
                blocks[longerBlock].b[dataOffset] = codewords[rawOffset];
                longerBlock++;
                rawOffset++;
            }
            int maxLength = blocks[0].b.length;
            for (; dataOffset < maxLength; dataOffset++) {
                int block = 0;
                while (block < blockCount) {
                    // Longer blocks hold one more data byte, so their EC bytes sit one index later
                    // than in the shorter blocks.
                    int target = block < longerStart ? dataOffset : dataOffset + 1;
                    blocks[block].b[target] = codewords[rawOffset];
                    block++;
                    rawOffset++;
                }
            }
            // error-correct each block and collect its data bytes
            int totalDataBytes = 0;
            for (int i = 0; i < totalBlocks; i++) {
                totalDataBytes += blocks[i].a;
            }
            byte[] resultBytes = new byte[totalDataBytes];
            int resultOffset = 0;
            for (int i = 0; i < totalBlocks; i++) {
                bm.b_2 block = blocks[i];
                byte[] blockBytes = block.b;
                int numDataCodewords = block.a;
                int numCodewords = blockBytes.length;
                int[] codewordInts = new int[numCodewords];
                for (int k = 0; k < numCodewords; k++) {
                    codewordInts[k] = blockBytes[k] & 0xff;
                }
                int copied;
                try {
                    ((id.e_2) this.target).q(codewordInts, blockBytes.length - numDataCodewords);
                    copied = 0;
                } catch (ReedSolomonException e) {
                    throw ChecksumException.a();
                }
                for (; copied < numDataCodewords; copied++) {
                    blockBytes[copied] = (byte) codewordInts[copied];
                }
                int k = 0;
                while (k < numDataCodewords) {
                    resultBytes[resultOffset] = blockBytes[k];
                    k++;
                    resultOffset++;
                }
            }
            char[] alphanumericChars = bm.c_2.a;
            x_2 bits = new x_2(2, false, resultBytes);
            StringBuilder result = new StringBuilder(50);
            ArrayList byteSegments = new ArrayList<>(1);
            kl.c_2 currentCharacterSetECI = null;
            boolean fc1InEffect = false;
            int symbolSequence = -1;
            int parityData = -1;
            try {
                while (true) {
                    bm.f_2 terminator = bm.f_2.TERMINATOR;
                    bm.f_2 mode;
                    if (bits.a() >= 4) {
                        int modeBits = bits.e(4);
                        switch (modeBits) {
                            case 0:
                                mode = terminator;
                                break;
                            case 1:
                                mode = bm.f_2.NUMERIC;
                                break;
                            case 2:
                                mode = bm.f_2.ALPHANUMERIC;
                                break;
                            case 3:
                                mode = bm.f_2.STRUCTURED_APPEND;
                                break;
                            case 4:
                                mode = bm.f_2.BYTE;
                                break;
                            case 5:
                                mode = bm.f_2.FNC1_FIRST_POSITION;
                                break;
                            case 7:
                                mode = bm.f_2.ECI;
                                break;
                            case 8:
                                mode = bm.f_2.KANJI;
                                break;
                            case 9:
                                mode = bm.f_2.FNC1_SECOND_POSITION;
                                break;
                            case 13:
                                mode = bm.f_2.HANZI;
                                break;
                            default:
                                throw new IllegalArgumentException();
                        }
                    } else {
                        // Fewer than 4 bits left is read as an implicit terminator, so padded data
                        // ends cleanly.
                        mode = terminator;
                    }
                    // These branches depend on the declaration order of bm.f_2 constants.
                    // Reordering the enum changes which branch handles which mode.
                    int ordinal = mode.ordinal();
                    if (ordinal != 0) {
                        if (ordinal == 3) {
                            // Structured append needs 16 more bits: an 8-bit symbol sequence and
                            // an 8-bit parity byte.
                            if (bits.a() < 16) {
                                throw FormatException.a();
                            }
                            symbolSequence = bits.e(8);
                            parityData = bits.e(8);
                        } else if (ordinal == 5) {
                            int firstByte = bits.e(8);
                            int eciValue;
                            // The ECI designator is 1, 2 or 3 bytes, with the length given by the
                            // leading bits 0, 10 or 110. For example, 0x81 followed by 0x23 gives
                            // (1 << 8) | 0x23 = 291.
                            if ((firstByte & 0x80) == 0) {
                                eciValue = firstByte & 0x7f;
                            } else {
                                int lowBits;
                                int highBits;
                                if ((firstByte & 0xc0) == 128) {
                                    lowBits = bits.e(8);
                                    highBits = (firstByte & 0x3f) << 8;
                                } else {
                                    if ((firstByte & 0xe0) != 192) {
                                        throw FormatException.a();
                                    }
                                    lowBits = bits.e(16);
                                    highBits = (firstByte & 0x1f) << 16;
                                }
                                eciValue = highBits | lowBits;
                            }
                            HashMap eciByValue = kl.c_2.c;
                            // Values outside 0 to 899, and values with no known character set, are
                            // rejected as format errors.
                            if (eciValue < 0 || eciValue >= 900) {
                                throw FormatException.a();
                            }
                            currentCharacterSetECI = (kl.c_2) eciByValue.get(eciValue);
                            if (currentCharacterSetECI == null) {
                                throw FormatException.a();
                            }
                        } else if (ordinal == 7 || ordinal == 8) {
                            fc1InEffect = true;
                        } else if (ordinal == 9) {
                            int subset = bits.e(4);
                            int count = bits.e(mode.a(version));
                            if (subset == 1) {
                                // Only subset 1 appends text here. Other subsets still consume
                                // their count bits.
                                bm.c_2.c(bits, result, count);
                            }
                        } else {
                            int count = bits.e(mode.a(version));
                            switch (mode.ordinal()) {
                                case 1:
                                    bm.c_2.e(bits, result, count);
                                    break;
                                case 2:
                                    bm.c_2.a(bits, result, count, fc1InEffect);
                                    break;
                                case 4:
                                    bm.c_2.b(bits, result, count, currentCharacterSetECI, byteSegments, hints);
                                    break;
                                case 6:
                                    bm.c_2.d(bits, result, count);
                                    break;
                                default:
                                    throw FormatException.a();
                            }
                        }
                    }
                    if (mode == terminator) {
                        break;
                    }
                }
            } catch (IllegalArgumentException e) {
                throw FormatException.a();
            }
            String text = result.toString();
            ArrayList segments = byteSegments.isEmpty() ? null : byteSegments;
            String ecLevelName;
            switch (ecLevel) {
                case 1:
                    ecLevelName = "L";
                    break;
                case 2:
                    ecLevelName = "M";
                    break;
                case 3:
                    ecLevelName = "Q";
                    break;
                case 4:
                    ecLevelName = "H";
                    break;
                default:
                    throw null;
            }
            return new ii.a_2(resultBytes, text, segments, ecLevelName, symbolSequence, parityData);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    */

    /* left out: Material NavigationBarView's own menu callback, which reaches its private selectedListener and access$000 (the bottom navigation reaches MainActivity through MainActivityListener); nothing creates it
    @Override
    public boolean onMenuItemSelected(androidx.appcompat.view.menu.MenuBuilder menu, MenuItem menuItem) {
        NavigationBarView navigationBarView = (NavigationBarView) this.target;
        NavigationBarView.access$000(navigationBarView);
        // Returns false when there is no listener.
        return navigationBarView.selectedListener != null
                && !MainActivity.selectNavigationItem((MainActivity) ((com.tornevo.core.activity.MainActivityListener) navigationBarView.selectedListener).activity, menuItem);
    }
    */

    @Override
    public long getBufferedPositionUs() {
        // Same rule as getNextLoadPositionUs(): the earliest value across loaders, ignoring Long.MIN_VALUE, and
        // MIN_VALUE when every loader reports it.
        long earliest = Long.MAX_VALUE;
        for (SequenceableLoader loader : (SequenceableLoader[]) this.target) {
            long position = loader.getBufferedPositionUs();
            if (position != Long.MIN_VALUE) {
                earliest = Math.min(earliest, position);
            }
        }
        if (earliest == Long.MAX_VALUE) {
            return Long.MIN_VALUE;
        }
        return earliest;
    }

    @Override
    public void reevaluateBuffer(long positionUs) {
        for (SequenceableLoader loader : (SequenceableLoader[]) this.target) {
            loader.reevaluateBuffer(positionUs);
        }
    }

    /* left out: a renamed library job-list owner (cf.*); nothing calls it
    public void resetCallback(cf.c_2 callback) {
        cf.a_2 owner = (cf.a_2) this.target;
        // The new callback is set first. Then every pending job is cancelled and the list is
        // cleared, so none of them runs against the new callback.
        owner.b = callback;
        Iterator it = owner.a.iterator();
        while (it.hasNext()) {
            ((cf.j) it.next()).b();
        }
        owner.a.clear();
        owner.c = null;
    }
    */

    /* left out: Material BottomAppBar's inset listener (its private insets and methods), BottomSheetDialog's edge-to-edge callback (bg.i_2) and AppCompat's panel menu callbacks (g0_2/f0_2); nothing creates these kinds
    @Override
    public WindowInsetsCompat o(View view, WindowInsetsCompat windowInsets, be.a0_2 initialPadding) {
        BottomAppBar bottomAppBar = (BottomAppBar) this.target;
        // Only left or right inset changes trigger relayout. A bottom inset change is stored
        // without cancelling animations.
        if (bottomAppBar.paddingBottomSystemWindowInsets) {
            bottomAppBar.bottomInset = windowInsets.getSystemWindowInsetBottom();
        }
        boolean leftInsetChanged = false;
        boolean rightInsetChanged = false;
        if (bottomAppBar.paddingLeftSystemWindowInsets) {
            leftInsetChanged = bottomAppBar.leftInset != windowInsets.getSystemWindowInsetLeft();
            bottomAppBar.leftInset = windowInsets.getSystemWindowInsetLeft();
        }
        if (bottomAppBar.paddingRightSystemWindowInsets) {
            rightInsetChanged = bottomAppBar.rightInset != windowInsets.getSystemWindowInsetRight();
            bottomAppBar.rightInset = windowInsets.getSystemWindowInsetRight();
        }
        if (leftInsetChanged || rightInsetChanged) {
            bottomAppBar.cancelAnimations();
            bottomAppBar.setCutoutStateAndTranslateFab();
            bottomAppBar.setActionMenuViewPosition();
        }
        return windowInsets;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) this.target;
        bg.i_2 oldCallback = bottomSheetDialog.F;
        // The old callback is removed before the new one is registered, so the behavior never
        // holds two inset callbacks.
        if (oldCallback != null) {
            bottomSheetDialog.f.U.remove(oldCallback);
        }
        bg.i_2 newCallback = new bg.i_2(bottomSheetDialog.i, windowInsets);
        bottomSheetDialog.F = newCallback;
        newCallback.e(bottomSheetDialog.getWindow());
        BottomSheetBehavior bottomSheetBehavior = bottomSheetDialog.f;
        bg.i_2 currentCallback = bottomSheetDialog.F;
        ArrayList callbacks = bottomSheetBehavior.U;
        // The contains check keeps repeated inset dispatches from adding the same callback twice.
        if (!callbacks.contains(currentCallback)) {
            callbacks.add(currentCallback);
        }
        return windowInsets;
    }

    @Override
    public void onMenuModeChange(androidx.appcompat.view.menu.MenuBuilder menu) {
    }

    @Override
    public void onCloseMenu(androidx.appcompat.view.menu.MenuBuilder menu, boolean allMenusAreClosing) {
        f0_2 panel;
        g0_2 delegate = (g0_2) this.target;
        boolean isSubMenu = false;
        androidx.appcompat.view.menu.MenuBuilder rootMenu = menu.getRootMenu();
        // Closing a submenu looks up the panel of its root menu and closes that panel fully.
        if (rootMenu != menu) {
            isSubMenu = true;
        }
        if (isSubMenu) {
            menu = rootMenu;
        }
        f0_2[] panels = delegate.d0;
        int length = panels != null ? panels.length : 0;
        int i = 0;
        while (true) {
            if (i >= length) {
                panel = null;
                break;
            }
            f0_2 candidate = panels[i];
            if (candidate != null && candidate.h == menu) {
                panel = candidate;
                break;
            }
            i++;
        }
        if (panel != null) {
            if (isSubMenu) {
                delegate.o(panel.a, panel, rootMenu);
                delegate.q(panel, true);
                return;
            }
            delegate.q(panel, allMenusAreClosing);
        }
    }

    @Override
    public boolean onOpenSubMenu(androidx.appcompat.view.menu.MenuBuilder subMenu) {
        g0_2 delegate = (g0_2) this.target;
        // Only a root menu notifies the window callback, and only while delegate.X is set and
        // delegate.i0 is not.
        if (subMenu == subMenu.getRootMenu() && delegate.X) {
            Window.Callback callback = delegate.l.getCallback();
            if (callback != null && !delegate.i0) {
                callback.onMenuOpened(108, subMenu);
            }
        }
        return true;
    }
    */

    @Override
    public void onFailure(retrofit2.Call call, Throwable t) {
        switch (this.kind) {
            case 6:
                ((kotlinx.coroutines.CancellableContinuation) this.target).resumeWith(kotlin.ResultKt.createFailure(t));
                return;
            default: {
                LiveClassAdapter5 liveClassAdapter5 = (LiveClassAdapter5) this.target;
                liveClassAdapter5.editor.putInt("time", Integer.parseInt("300"));
                LiveClassAdapter5.applyTimeRemaining(liveClassAdapter5, false);
                return;
            }
        }
    }

    @Override
    public void onResponse(retrofit2.Call call, retrofit2.Response response) {
        switch (this.kind) {
            case 6: {
                kotlinx.coroutines.CancellableContinuation continuation = (kotlinx.coroutines.CancellableContinuation) this.target;
                // Kind 6 bridges a call to a continuation. A success with a body resumes with the
                // body, a success with a null body resumes with a failure naming the called
                // method, and a non-success status resumes with HttpException.
                if (response.isSuccessful()) {
                    Object body = response.body();
                    if (body == null) {
                        okhttp3.Request request = call.request();
                        Object invocation = request.tag(retrofit2.Invocation.class);
                        if (invocation == null) {
                            Intrinsics.throwJavaNpe();
                            throw null;
                        }
                        Method method = ((retrofit2.Invocation) invocation).method();
                        Class declaringClass = method.getDeclaringClass();
                        String message = "Response from " + declaringClass.getName() + "." + method.getName()
                                + " was null but response body type was declared as non-null";
                        continuation.resumeWith(kotlin.ResultKt.createFailure(new KotlinNullPointerException(message)));
                    } else {
                        continuation.resumeWith(body);
                    }
                } else {
                    continuation.resumeWith(kotlin.ResultKt.createFailure(new HttpException(response)));
                }
                return;
            }
            default: {
                LiveClassAdapter5 liveClassAdapter5 = (LiveClassAdapter5) this.target;
                Object body = response.body();
                String.valueOf(body);
                logging.DebugLog.c();
                if (response.isSuccessful() && body != null) {
                    ModelTimeRemainingLiveClassResponse timeResponse = (ModelTimeRemainingLiveClassResponse) body;
                    // Only the first data entry is used, and its time must be a decimal integer
                    // string. A failed call, a null body or an empty list stores 300 instead.
                    if (timeResponse.getData().size() >= 1) {
                        liveClassAdapter5.editor.putInt("time",
                                Integer.parseInt(((ModelTimeRemainingLiveClassData) timeResponse.getData().get(0))
                                        .getTime()));
                        LiveClassAdapter5.applyTimeRemaining(liveClassAdapter5, false);
                        return;
                    }
                }
                liveClassAdapter5.editor.putInt("time", Integer.parseInt("300"));
                LiveClassAdapter5.applyTimeRemaining(liveClassAdapter5, false);
                return;
            }
        }
    }

    /* left out: Firebase Database's app-check token listener (dj/bj internals); nothing creates that kind
    @Override
    public void p(String token) {
        dj.n_2 repo = (dj.n_2) this.target;
        repo.i.C(null, "App check token changed, triggering app check token refresh");
        bj.t_2 connection = repo.c;
        connection.y.C(null, "App check token refreshed.");
        connection.s = token;
        // With no connection, the token is only stored. With a connection, a new token is sent,
        // and a null token sends "unappcheck", which requires an active connection and a cleared
        // token.
        if (connection.a()) {
            if (token != null) {
                connection.i(false);
                return;
            }
            com.bumptech.glide.d_2.i(connection.a(), "Must be connected to send unauth.");
            com.bumptech.glide.d_2.i(connection.s == null, "App check token must not be set.");
            connection.n("unappcheck", false, Collections.EMPTY_MAP, null);
        }
    }
    */

    @Override
    public boolean isLoading() {
        // True as soon as any loader reports true.
        for (SequenceableLoader loader : (SequenceableLoader[]) this.target) {
            if (loader.isLoading()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Repeatedly asks loaders to continue until a pass makes no progress. A loader is asked if it
     * sits at the overall earliest position, or at or behind positionUs. Returns whether any
     * loader progressed.
     */
    @Override
    public boolean continueLoading(long positionUs) {
        boolean madeProgress = false;
        boolean madeProgressThisIteration;
        do {
            long nextLoadPositionUs = getNextLoadPositionUs();
            if (nextLoadPositionUs == Long.MIN_VALUE) {
                return madeProgress;
            }
            SequenceableLoader[] loaders = (SequenceableLoader[]) this.target;
            madeProgressThisIteration = false;
            for (SequenceableLoader loader : loaders) {
                long loaderNextPosition = loader.getNextLoadPositionUs();
                if (loaderNextPosition == nextLoadPositionUs
                        || (loaderNextPosition != Long.MIN_VALUE && loaderNextPosition <= positionUs)) {
                    madeProgressThisIteration |= loader.continueLoading(positionUs);
                }
            }
            madeProgress |= madeProgressThisIteration;
        } while (madeProgressThisIteration);
        return madeProgress;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            /* left out: Glide's request-manager fragment (f9.i_2), kind 22, which nothing creates
            case 22:
                // Only kind 22 adds the fragment to the text.
                return super.toString() + "{fragment=" + (f9.i_2) this.target + "}";
            */
            default:
                return super.toString();
        }
    }

    /* left out: Glide's request-manager fragment tree node (f9.i_2); nothing creates kind 22
    @Override
    public Set getDescendants() {
        // Collects the request managers of the listed fragments, skipping fragments that have
        // none.
        Set fragments = ((f9.i_2) this.target).a();
        HashSet hashSet = new HashSet<>(fragments.size());
        Iterator it = fragments.iterator();
        while (it.hasNext()) {
            f9.i_2 fragment = (f9.i_2) it.next();
            com.bumptech.glide.RequestManager requestManager = fragment.d;
            if (requestManager != null) {
                hashSet.add(requestManager);
            }
        }
        return hashSet;
    }
    */

    /* left out: ZXing's QR decoder (renamed bm/kl/ii classes); nothing creates that kind
    public ii.a_2 decode(kl.b_2 image, Map hints) {
        try {
            bm.a_2 bitMatrixParser = new bm.a_2();
            int dimension = image.b;
            // Valid sides are 21, 25, ..., so 4n + 1 with a minimum of 21. For example, 25 & 3 ==
            // 1 passes, while 23 is rejected.
            if (dimension < 21 || (dimension & 3) != 1) {
                throw FormatException.a();
            }
            bitMatrixParser.b = image;
            FormatException formatError = null;
            ChecksumException checksumError = null;
            try {
                // lets the checked decode exceptions be caught below
                if (false) {
                    throw (FormatException) null;
                }
                if (false) {
                    throw (ChecksumException) null;
                }
                return decodeMatrix(bitMatrixParser, hints);
            } catch (FormatException e) {
                formatError = e;
            } catch (ChecksumException e) {
                checksumError = e;
            }
            try {
                // lets the checked decode exceptions be caught below
                if (false) {
                    throw (FormatException) null;
                }
                if (false) {
                    throw (ChecksumException) null;
                }
                // retry with the matrix mirrored
                bitMatrixParser.B();
                bitMatrixParser.c = null;
                bitMatrixParser.d = null;
                bitMatrixParser.a = true;
                bitMatrixParser.A();
                bitMatrixParser.z();
                kl.b_2 bitMatrix = (kl.b_2) bitMatrixParser.b;
                for (int x = 0; x < bitMatrix.a; x++) {
                    for (int y = x + 1; y < bitMatrix.b; y++) {
                        // Toggling both cells only where they differ swaps them. Equal pairs need
                        // no change.
                        if (bitMatrix.b(x, y) != bitMatrix.b(y, x)) {
                            bitMatrix.a(y, x);
                            bitMatrix.a(x, y);
                        }
                    }
                }
                ii.a_2 decoded = decodeMatrix(bitMatrixParser, hints);
                // Marks the result as coming from the mirrored reading.
                decoded.g = new bm.g_2();
                return decoded;
            } catch (FormatException | ChecksumException e) {
                // If both attempts fail, the first attempt's error is rethrown, with a format
                // error taking precedence over a checksum error.
                if (formatError != null) {
                    throw formatError;
                }
                throw checksumError;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked decode exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
    */
}
