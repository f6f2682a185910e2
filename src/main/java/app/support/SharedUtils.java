package app.support;

import com.google.common.base.Strings;
import app.exam.Option;
import app.exam.Question2;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;



import com.google.android.exoplayer2.util.Assertions;


import com.tornevo.core.model.TestOptionModel;
import com.tornevo.core.model.TestQuestionModel;
import com.google.firebase.components.DependencyException;
import com.google.protobuf.w_2;

import components.ComponentInfo;
import components.ComponentNode;
import components.Dependency;
import components.DependencyEdge;
import components.DependencyKey;

import com.google.android.exoplayer2.metadata.MetadataInputBuffer;
import com.google.android.exoplayer2.metadata.Metadata;

import kotlin.jvm.functions.Function0;



import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;









import okio.ByteString;
import okio.Buffer;



/**
 * Static checks and helpers, plus an abstract base. createInterpolator returns subclasses that
 * supply the value and slope methods below, and decode delegates to decodeBuffer.
 */
public abstract class SharedUtils {
   /**
    * Maps ordinal 0..2 to the value one above it. Any other ordinal falls back to 1. For example,
    * ordinal 2 gives 3 and ordinal 7 gives 1.
    */
   public static int findMatchingValue(int ordinal) {
      int[] $VALUES = new int[]{1, 2, 3};
      int length = $VALUES.length;

      for(int i = 0; i < length; i++) {
         int e = $VALUES[i];
         int $enumboxing$ordinal = e - 1;
         if (e == 0) {
            throw null;
         }

         if ($enumboxing$ordinal == ordinal) {
            return e;
         }
      }

      return 1;
   }

   /* left out: a copy of a Compose pager layout (renamed runtime/ui/player internals: composer, modifiers, pager state); nothing calls it
   /**
    * $changed and $changed1 carry a three-bit slot per argument from the caller. The order of
    * rememberedValue calls below fixes the slot positions, so this sequence and its branches must
    * stay the same across compositions. Constant arguments (false, Vertical, 0, null, the
    * alignment) still take slots, which keeps the bit layout fixed.
    * /
   public static final void buildLayout(Modifier modifier, PlayerState state, StateSpinnerAdapter playerPool, Layout pagerAdapter, boolean isClickable, FlingSpec behavior, float orientation, ScreenConfig bindingContext, Paint shape, Brush homeViewModel, SearchTextWatcher lifecycleOwner, Insets insets, ComposerProvider $composer, int $changed, int $changed1) {
      Orientation vertical = Orientation.Vertical;
      Alignment alignment = Alignments.alignment;
      Composer composer = (Composer)$composer;
      composer.startGroup(1125194810);
      // bit flags recording which arguments changed since the last composition
      int $dirty = $changed;
      // A zero slot means the caller could not tell. The composer is asked, and the slot is set to
      // 4 (changed) or 2 (same).
      if ((($changed & 6) == 0)) {
         $dirty |= composer.changed(modifier) ? 4 : 2;
      }

      if ((($changed & 48) == 0)) {
         $dirty |= composer.changed(state) ? 32 : 16;
      }

      if ((($changed & 384) == 0)) {
         $dirty |= composer.changed(playerPool) ? 256 : 128;
      }

      if ((($changed & 3072) == 0)) {
         $dirty |= composer.changed(false) ? 2048 : 1024;
      }

      if ((($changed & 24576) == 0)) {
         $dirty |= composer.changed(vertical) ? 16384 : 8192;
      }

      if ((($changed & 196608) == 0)) {
         $dirty |= composer.changed(pagerAdapter) ? 131072 : 65536;
      }

      if ((($changed & 1572864) == 0)) {
         $dirty |= composer.changed(isClickable) ? 1048576 : 524288;
      }

      if ((($changed & 12582912) == 0)) {
         $dirty |= composer.changed(behavior) ? 8388608 : 4194304;
      }

      if ((($changed & 100663296) == 0)) {
         $dirty |= composer.changed(0) ? 67108864 : 33554432;
      }

      if ((($changed & 805306368) == 0)) {
         $dirty |= composer.changed(orientation) ? 536870912 : 268435456;
      }

      int $dirty1 = $changed1;
      if ((($changed1 & 6) == 0)) {
         $dirty1 |= composer.changed(bindingContext) ? 4 : 2;
      }

      if ((($changed1 & 48) == 0)) {
         $dirty1 |= composer.changedInstance(shape) ? 32 : 16;
      }

      if ((($changed1 & 384) == 0)) {
         $dirty1 |= composer.changedInstance((Object)null) ? 256 : 128;
      }

      if ((($changed1 & 3072) == 0)) {
         $dirty1 |= composer.changed(homeViewModel) ? 2048 : 1024;
      }

      if ((($changed1 & 24576) == 0)) {
         $dirty1 |= composer.changed(alignment) ? 16384 : 8192;
      }

      if ((($changed1 & 196608) == 0)) {
         $dirty1 |= composer.changed(lifecycleOwner) ? 131072 : 65536;
      }

      if ((($changed1 & 1572864) == 0)) {
         $dirty1 |= composer.changedInstance(insets) ? 1048576 : 524288;
      }

      // The body is skipped only when bit 0 is clear and every slot tested by the masks has its
      // "same" bit (the 2 within the slot) set. A slot reading 4 forces a rerun.
      if (composer.shouldExecute($dirty & 1, ($dirty & 306783379) != 306783378 || ($dirty1 & 599187) != 599186)) {
         int stateBits = $dirty & 0x70;
         Object value = composer.rememberedValue();
         Sentinel empty = Sentinels.EMPTY;
         // stateBits equal to 32 means the state slot reported a change, so the cached action is
         // rebuilt for the new state.
         if (stateBits == 32 || value == empty) {
            value = new PagerStateAction(state, 1);
            composer.updateRememberedValue(value);
         }

         Function0 clickAction = (Function0)value;
         int shifted3 = $dirty >> 3;
         int stateFlags = shifted3 & 0xe;
         int contentFlags = $dirty1 >> 15;
         UpdatedState contentState = ComposeUtils.rememberUpdatedValue(insets, composer);
         int providerFlags = stateFlags | contentFlags & 0x70 | $dirty1 & 0x380;
         UpdatedState keyState = ComposeUtils.rememberUpdatedValue(null, composer);
         // Pattern used below: a slot of 4 counts as changed, a slot of 2 or 6 as unchanged, and
         // an undecided slot asks the composer.
         boolean providerChanged = ((providerFlags & 0xe ^ 6) > 4 && composer.changed(state) || (providerFlags & 6) == 4) | composer.changed(contentState) | composer.changed(keyState) | composer.changed(clickAction);
         value = composer.rememberedValue();
         if (providerChanged || value == empty) {
            Sentinel policy = Sentinel.DEFAULT;
            StateLambda providerLambda = new StateLambda(contentState, keyState, clickAction, 3);
            StatePolicy statePolicy = StatePolicies.POLICY;
            Class<ObservableState> stateClass = ObservableState.class;
            ComposeFunction derived = new ComposeFunction(providerLambda, policy);
            Projection projection = new Projection(7, derived, state);
            ComposeFunction derivedProjection = new ComposeFunction(projection, policy);
            value = new PropertyReference(0, 0, stateClass, derivedProjection, "value", "getValue()Ljava/lang/Object;");
            composer.updateRememberedValue(value);
         }

         PropertyReference itemProvider = (PropertyReference)value;
         value = composer.rememberedValue();
         // The scope is created once and kept for the life of this call site; no argument
         // invalidates it.
         if (value == empty) {
            value = ComposeUtils.rememberScope(composer);
            composer.updateRememberedValue(value);
         }

         ListUtils utils = (ListUtils)value;
         value = composer.rememberedValue();
         if (stateBits == 32 || value == empty) {
            value = new PagerStateAction(state, 0);
            composer.updateRememberedValue(value);
         }

         Function0 clickAction2 = (Function0)value;
         int shifted9 = $dirty >> 9;
         int shifted15 = $dirty1 << 15;
         // Shifts bits from both dirty words into one int so that each tested argument's slot
         // lines up with the masks in the checks that follow.
         int policyFlags = $dirty & 0xfff0 | shifted9 & 0x70000 | shifted9 & 0x380000 | $dirty1 << 21 & 0x1c00000 | shifted15 & 0xe000000 | shifted15 & 0x70000000;
         boolean stateChanged = (policyFlags & 0x70 ^ 0x30) > 32 && composer.changed(state) || (policyFlags & 0x30) == 32;
         boolean argumentsChanged = ((policyFlags & 0x380 ^ 0x180) > 256 && composer.changed(playerPool) || (policyFlags & 0x180) == 256) | stateChanged
               | ((policyFlags & 0x1c00 ^ 0xc00) > 2048 && composer.changed(false) || (policyFlags & 0xc00) == 2048)
               | ((0xe000 & policyFlags ^ 0x6000) > 16384 && composer.changed(vertical) || (policyFlags & 0x6000) == 16384)
               | ((policyFlags & 0xe000000 ^ 0x6000000) > 67108864 && composer.changed(homeViewModel) || (policyFlags & 0x6000000) == 67108864)
               | ((policyFlags & 0x70000000 ^ 0x30000000) > 536870912 && composer.changed(alignment) || (policyFlags & 0x30000000) == 536870912)
               | ((policyFlags & 0x380000 ^ 0x180000) > 1048576 && composer.changed(orientation) || (policyFlags & 0x180000) == 1048576)
               | ((policyFlags & 0x1c00000 ^ 0xc00000) > 8388608 && composer.changed(bindingContext) || (policyFlags & 0xc00000) == 8388608)
               | ((contentFlags & 0xe ^ 6) > 4 && composer.changed(lifecycleOwner) || (contentFlags & 6) == 4) | composer.changed(clickAction2);
         boolean policyChanged = ((policyFlags & 0x70000 ^ 0x30000) > 131072 && composer.changed(0) || (policyFlags & 0x30000) == 131072) | argumentsChanged | composer.changed(utils);
         value = composer.rememberedValue();
         // Rebuilt when any checked argument, the second action or the scope changes.
         if (policyChanged || value == empty) {
            value = new FolderCourseFunctionReference(state, playerPool, orientation, bindingContext, itemProvider, clickAction2, homeViewModel, lifecycleOwner, utils);
            composer.updateRememberedValue(value);
         }

         ActionFunction action = (ActionFunction)value;
         boolean flagChanged = ((stateFlags ^ 6) > 4 && composer.changed(state) || (shifted3 & 6) == 4) | composer.changed(true);
         value = composer.rememberedValue();
         if (flagChanged || value == empty) {
            value = new PlayerFlag(state, true);
            composer.updateRememberedValue(value);
         }

         PlayerFlag flag = (PlayerFlag)value;
         boolean adapterChanged = stateBits == 32 | ($dirty & 0x70000) == 131072;
         value = composer.rememberedValue();
         if (adapterChanged || value == empty) {
            value = new FragmentListPagerAdapter(pagerAdapter, state);
            composer.updateRememberedValue(value);
         }

         FragmentListPagerAdapter pagerEvents = (FragmentListPagerAdapter)value;
         ContextHolder contextHolder = (ContextHolder)composer.consume(CompositionLocals.localContextHolder);
         boolean bindingChanged = stateBits == 32 | composer.changed(contextHolder);
         value = composer.rememberedValue();
         if (bindingChanged || value == empty) {
            value = new ContextBinding(state, contextHolder);
            composer.updateRememberedValue(value);
         }

         ContextBinding contextBindingHelper = (ContextBinding)value;
         EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
         Modifier holderModifier;
         // Replaceable groups with distinct keys let the slot table switch between the clickable
         // and non-clickable branches without mixing their remembered values.
         if (isClickable) {
            composer.startReplaceableGroup(1935359245);
            int holderFlags = stateFlags | $dirty >> 21 & 0x70;
            boolean holderChanged = ((holderFlags & 0xe ^ 6) > 4 && composer.changed(state) || (holderFlags & 6) == 4) | ((holderFlags & 0x70 ^ 0x30) > 32 && composer.changed(0) || (holderFlags & 0x30) == 32);
            value = composer.rememberedValue();
            if (holderChanged || value == empty) {
               value = new PlayerHolder(state);
               composer.updateRememberedValue(value);
            }

            holderModifier = Modifiers.createModifier((PlayerHolder)value, state.holderInfo);
            composer.endGroup(false);
         } else {
            composer.startReplaceableGroup(1935788068);
            composer.endGroup(false);
            holderModifier = emptyModifier;
         }

         // The modifier chain order is fixed: padding, then margin on the caller's modifier, then
         // layout, gesture, holder, scrolling, paint and click handling.
         Modifier base = Modifiers.applyLayout(modifier.then(state.padding).then(state.margin), itemProvider, flag, isClickable);
         Modifier gestureModifier = isClickable ? base.then(Gesture.gesture(emptyModifier, new PlayerGesture(true, state, utils))) : base.then(emptyModifier);
         Modifier scrollModifier = ScrollableUtils.scrollable(gestureModifier.then(holderModifier), state, isClickable, pagerEvents, state.orientation, behavior, contextBindingHelper);
         ActionClickListener clickHandler = new ActionClickListener(state, 1);
         Modifiers.render(itemProvider, PaintUtils.paint(scrollModifier.then(new ClickableModifier(state, null, clickHandler, 6)), shape, null), state.layoutState, action, composer, 0);
      } else {
         composer.skipToGroupEnd();
      }

      // The restart block re-invokes with the caller's original $changed words, not the computed
      // dirty bits.
      ComposerConstants var9 = composer.endRestartGroup();
      if (var9 != null) {
         var9.block = new LayoutUpdater(modifier, state, playerPool, pagerAdapter, isClickable, behavior, orientation, bindingContext, shape, homeViewModel, lifecycleOwner, insets, $changed, $changed1);
      }

   }
   */

   /**
    * A negative index is reported first. A negative size throws instead of returning a message.
    * Otherwise the index is taken to be above size.
    */
   public static String formatRangeMessage(int index, int size, String desc) {
      if (index < 0) {
         return Strings.lenientFormat("%s (%s) must not be negative", desc, index);
      } else if (size < 0) {
         throw new IllegalArgumentException((new StringBuilder(26)).append("negative size: ").append(size).toString());
      } else {
         return Strings.lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size);
      }
   }

   /* left out: OkHttp's public-suffix trie writer (okio Buffer has no append); nothing calls it
   /**
    * Writes entries[from, i) into writer as one trie node followed by its children, counted in
    * 4-byte words. Entries must be sorted so that equal bytes at stringOffset sit next to each
    * other. The range must be non-empty, and every entry must be at least stringOffset long.
    * offset is the word position where writer's first word lands in the final output.
    * /
   public static void writeTrie(long offset, Buffer writer, int stringOffset, ArrayList<ByteString> entries, int from, int i, ArrayList<Integer> values) {
      if (from >= i) {
         throw new IllegalArgumentException("Failed requirement.");
      }

      for (int index = from; index < i; index++) {
         if (((ByteString)entries.get(index)).size() < stringOffset) {
            throw new IllegalArgumentException("Failed requirement.");
         }
      }

      ByteString firstEntry = (ByteString)entries.get(from);
      ByteString lastEntry = (ByteString)entries.get(i - 1);
      int marker;
      // In a sorted range, an entry ending exactly at stringOffset can only be the first one. Its
      // value goes into the node's marker slot, and it is dropped from the range. The marker is -1
      // when there is no such entry.
      if (stringOffset == firstEntry.size()) {
         marker = ((Number)values.get(from)).intValue();
         ++from;
         firstEntry = (ByteString)entries.get(from);
      } else {
         marker = -1;
      }

      // If the first and last bytes differ, the range forks here and a select node is written.
      // Otherwise every entry shares this byte, and a scan node is written further below.
      if (firstEntry.getByte(stringOffset) != lastEntry.getByte(stringOffset)) {
         int rangeCount = 1;
         for (int index = from + 1; index < i; ++index) {
            if (((ByteString)entries.get(index - 1)).getByte(stringOffset) != ((ByteString)entries.get(index)).getByte(stringOffset)) {
               ++rangeCount;
            }
         }

         // A select node holds the count, the marker, count bytes, then count targets. Its
         // children therefore start 2 + 2*count words past the node. For example, with 8 bytes
         // already written, offset 10 and 3 ranges, the first child lands at word 2 + 10 + 2 + 6 =
         // 20.
         long childOffset = writer.size() / 4 + offset + 2 + rangeCount * 2;
         writer.writeInt(rangeCount);
         writer.writeInt(marker);

         for (int index = from; index < i; ++index) {
            byte rangeByte = ((ByteString)entries.get(index)).getByte(stringOffset);
            if (index == from || rangeByte != ((ByteString)entries.get(index - 1)).getByte(stringOffset)) {
               // Each distinct byte is written once, masked to 0..255. The order matches the
               // targets written below.
               writer.writeInt(rangeByte & 255);
            }
         }

         Buffer subTrieWriter = new Buffer();
         int rangeEnd;
         for (; from < i; from = rangeEnd) {
            byte rangeByte = ((ByteString)entries.get(from)).getByte(stringOffset);
            rangeEnd = from + 1;
            while (rangeEnd < i && rangeByte == ((ByteString)entries.get(rangeEnd)).getByte(stringOffset)) {
               ++rangeEnd;
            }

            // A range holding one entry that ends right after this byte stores its value inline.
            // Any other range stores its child's word position, negated, and is recursed into.
            if (rangeEnd == from + 1 && stringOffset + 1 == ((ByteString)entries.get(from)).size()) {
               writer.writeInt(((Number)values.get(from)).intValue());
            } else {
               // The position is taken before recursing, from the sub-writer's size so far. Each
               // child therefore lands after the children already queued.
               writer.writeInt((int)(subTrieWriter.size() / 4 + childOffset) * -1);
               writeTrie(childOffset, subTrieWriter, stringOffset + 1, entries, from, rangeEnd, values);
            }
         }

         // Children are appended only after all targets, which keeps the target table contiguous
         // as childOffset assumed.
         writer.append(subTrieWriter);
         return;
      }

      // In a sorted range, the bytes shared by the first and last entries from stringOffset on are
      // shared by every entry in between.
      int min = Math.min(firstEntry.size(), lastEntry.size());
      int prefixLength = 0;
      for (int index = stringOffset; index < min && firstEntry.getByte(index) == lastEntry.getByte(index); ++index) {
         ++prefixLength;
      }

      // A scan node holds the negated prefix length, the marker, the prefix bytes, then one slot
      // for a value or a child link. A negative first word marks a scan node, a positive one a
      // select node.
      long childOffset = writer.size() / 4 + offset + 2 + prefixLength + 1L;
      writer.writeInt(-prefixLength);
      writer.writeInt(marker);
      int prefixEnd = stringOffset + prefixLength;

      for (int index = stringOffset; index < prefixEnd; ++index) {
         writer.writeInt(firstEntry.getByte(index) & 255);
      }

      // A single remaining entry must end exactly at the prefix end; otherwise it would still have
      // bytes that no node covers.
      if (from + 1 == i) {
         if (prefixEnd != ((ByteString)entries.get(from)).size()) {
            throw new IllegalStateException("Check failed.");
         }

         writer.writeInt(((Number)values.get(from)).intValue());
         return;
      }

      Buffer subTrieWriter = new Buffer();
      writer.writeInt((int)(subTrieWriter.size() / 4 + childOffset) * -1);
      writeTrie(childOffset, subTrieWriter, prefixEnd, entries, from, i, values);
      writer.append(subTrieWriter);
   }
   */

   public static void checkArgumentFormatted(String str, boolean value, Object arg) {
      if (!value) {
         throw new IllegalArgumentException(Strings.lenientFormat(str, new Object[]{arg}));
      }
   }

   public static void checkArgument(boolean expression) {
      if (!expression) {
         throw new IllegalArgumentException();
      }
   }

   public static void checkArgumentMessage(boolean value, String lazyMessage) {
      if (!value) {
         throw new IllegalArgumentException(lazyMessage);
      }
   }

   public static void checkArgumentWithArgs(boolean expression, String template, Object arg1, Object arg2) {
      if (!expression) {
         throw new IllegalArgumentException(Strings.lenientFormat(template, new Object[]{arg1, arg2}));
      }
   }

   /**
    * An element index must lie in [0, size). checkPositionIndex also allows it to equal size.
    */
   public static void checkElementIndex(int index, int size) {
      if (index < 0 || index >= size) {
         String var3;
         if (index < 0) {
            var3 = Strings.lenientFormat("%s (%s) must not be negative", new Object[]{"index", index});
         } else if (size < 0) {
            throw new IllegalArgumentException((new StringBuilder(26)).append("negative size: ").append(size).toString());
         } else {
            var3 = Strings.lenientFormat("%s (%s) must be less than size (%s)", new Object[]{"index", index, size});
         }

         throw new IndexOutOfBoundsException(var3);
      }
   }

   public static void checkNotNullMessage(Object reference, String errorMessage) {
      if (reference == null) {
         throw new NullPointerException(errorMessage);
      }
   }

   public static void checkPositionIndex(int index, int size) {
      if (index < 0 || index > size) {
         throw new IndexOutOfBoundsException(formatRangeMessage(index, size, "index"));
      }
   }

   /**
    * Accepts 0 <= start <= end <= size. The message names the first broken bound, checking start
    * before end.
    */
   public static void checkPositionIndexes(int start, int end, int size) {
      if (start < 0 || end < start || end > size) {
         String var3;
         if (start < 0 || start > size) {
            var3 = formatRangeMessage(start, size, "start index");
         } else if (end < 0 || end > size) {
            var3 = formatRangeMessage(end, size, "end index");
         } else {
            var3 = Strings.lenientFormat("end index (%s) must not be less than start index (%s)", new Object[]{end, start});
         }

         throw new IndexOutOfBoundsException(var3);
      }
   }

   public static void checkState(String errorMessage, boolean value) {
      if (!value) {
         throw new IllegalStateException(errorMessage);
      }
   }

   /**
    * Rejects a second provider of a single-value dependency. It then detects cycles with Kahn's
    * algorithm, repeatedly removing nodes nothing depends on. Components left over are reported in
    * a DependencyException.
    */
   public static void checkDependencyGraph(ArrayList<ComponentInfo> components) {
      HashMap<DependencyKey, Set<ComponentNode>> depMap = new HashMap<>(components.size());
      for (ComponentInfo info : components) {
         ComponentNode node = new ComponentNode(info);
         for (Dependency dependency : (Set<Dependency>) info.provided) {
            // Type 0 components must be the only provider of their key. For other types, the
            // second key part marks the key as shared, and any number of components may provide
            // it.
            boolean isValue = info.type == 0;
            DependencyKey key = new DependencyKey(dependency, !isValue);
            if (!depMap.containsKey(key)) {
               depMap.put(key, new HashSet<>());
            }

            Set<ComponentNode> nodeSet = depMap.get(key);
            if (!nodeSet.isEmpty() && isValue) {
               throw new IllegalArgumentException("Multiple components provide " + dependency + ".");
            }

            nodeSet.add(node);
         }
      }

      for (Set<ComponentNode> nodes : depMap.values()) {
         for (ComponentNode dependingNode : nodes) {
            for (DependencyEdge edge : (Set<DependencyEdge>) dependingNode.info.dependencies) {
               // Only injectionType 0 edges count toward ordering. Other edges, and dependencies
               // no component provides, are ignored. edge.kind == 2 looks up the shared form of
               // the key.
               if (edge.injectionType == 0) {
                  Set<ComponentNode> neededNodes = depMap.get(new DependencyKey(edge.dependency, edge.kind == 2));
                  if (neededNodes == null) {
                     continue;
                  }

                  for (ComponentNode neededNode : neededNodes) {
                     // Edges point from the dependent to each provider. A node with no incoming
                     // edges is therefore one that nothing else depends on.
                     dependingNode.outgoing.add(neededNode);
                     neededNode.incoming.add(dependingNode);
                  }
               }
            }
         }
      }

      HashSet<ComponentNode> unvisitedNodes = new HashSet<>();
      for (Set<ComponentNode> nodeSet : depMap.values()) {
         unvisitedNodes.addAll(nodeSet);
      }

      HashSet<ComponentNode> zeroDegreeNodes = new HashSet<>();
      for (ComponentNode node : unvisitedNodes) {
         if (node.incoming.isEmpty()) {
            zeroDegreeNodes.add(node);
         }
      }

      int visitedCount = 0;
      while (!zeroDegreeNodes.isEmpty()) {
         ComponentNode visiting = zeroDegreeNodes.iterator().next();
         zeroDegreeNodes.remove(visiting);
         ++visitedCount;
         for (ComponentNode child : (HashSet<ComponentNode>) visiting.outgoing) {
            child.incoming.remove(visiting);
            if (child.incoming.isEmpty()) {
               zeroDegreeNodes.add(child);
            }
         }
      }

      // Every component was removed, so the graph has no cycle.
      if (visitedCount == components.size()) {
         return;
      }

      ArrayList<ComponentInfo> cycle = new ArrayList<>();
      for (ComponentNode node : unvisitedNodes) {
         // Nodes still both depended on and depending lie on or between cycles. Nodes only
         // downstream of a cycle are left out of the report.
         if (!node.incoming.isEmpty() && !node.outgoing.isEmpty()) {
            cycle.add(node.info);
         }
      }

      throw new DependencyException("Dependency cycle detected: " + Arrays.toString(cycle.toArray()));
   }

   /**
    * Returns the distance from (x1, y1) to the farthest corner of the rectangle (0,0)-(x2,y2). For
    * (0,0) and (3,4) the corners are 0, 3, 5 and 4 away, so 5 is returned. On a tie, the later
    * corner's distance wins.
    */
   public static float maxTriangleEdge(float x1, float y1, float x2, float y2) {
      float dist1 = (float) Math.hypot(0.0f - x1, 0.0f - y1);
      float dist2 = (float) Math.hypot(x2 - x1, 0.0f - y1);
      float dist3 = (float) Math.hypot(x2 - x1, y2 - y1);
      float dist4 = (float) Math.hypot(0.0f - x1, y2 - y1);
      if (dist1 > dist2 && dist1 > dist3 && dist1 > dist4) {
         return dist1;
      } else if (dist2 > dist3 && dist2 > dist4) {
         return dist2;
      } else {
         return dist3 > dist4 ? dist3 : dist4;
      }
   }

   /**
    * Rounds to the nearest pixel. For example, 10dp at density 2.625 gives 26.25, returned as 26.
    */
   public static int dpToPx(float dp, Context context) {
      return Math.round(dp * context.getResources().getDisplayMetrics().density);
   }

   /* left out: AndroidX motion's curve-fit factory (its spline/monotonic subclasses are not here); nothing calls it
   /**
    * A single time point always yields the constant interpolator, whatever type was asked for.
    * time and values must be non-empty, and values[0].length sets the tangent array size.
    * /
   public static SharedUtils createInterpolator(int type, double[] time, double[][] values) {
      if (time.length == 1) {
         type = 2;
      }

      switch (type) {
         case 0:
            return new SplineInterpolator(time, values);
         case 2:
            SingleValueInterpolator single = new SingleValueInterpolator();
            single.time = time[0];
            single.value = values[0];
            return single;
         default:
            GeneralInterpolator interp = new GeneralInterpolator();
            int derivatives = values[0].length;
            interp.tangents = new double[derivatives];
            interp.times = time;
            interp.values = values;
            if (derivatives > 2) {
               double previous = 0.0;
               for (int index = 0; index < time.length; ++index) {
                  double current = values[index][0];
                  if (index > 0) {
                     // result is discarded
                     Math.hypot(current - previous, current - previous);
                  }

                  previous = current;
               }
            }

            return interp;
      }
   }
   */

   /**
    * Adds a do-nothing animator lasting the longest child delay plus duration, so the set runs at
    * least that long. For children of 100+300 and 0+500, that is 500. The caller's list is
    * modified and gains this animator at index 0.
    */
   public static void playAnimatorsTogether(AnimatorSet set, ArrayList animators) {
      int size = animators.size();
      long maxTotal = 0L;

      for (int i = 0; i < size; ++i) {
         Animator anim = (Animator)animators.get(i);
         long total = anim.getStartDelay() + anim.getDuration();
         maxTotal = Math.max(maxTotal, total);
      }

      Animator listener = ValueAnimator.ofInt(0, 0);
      listener.setDuration(maxTotal);
      animators.add(0, listener);
      set.playTogether(animators);
   }

   /**
    * Every null string becomes "", so missing model fields are stored as empty strings. A null
    * option list adds no options; otherwise options keep their list order.
    */
   public static Question2 buildQuestionProto(TestQuestionModel model) {
        w_2 b = Question2.newBuilder();
        String questionId = model.getQuestionId();
        b.i();
        Question2.setQuestionId((Question2) b.b, (questionId != null) ? questionId : "");
        int questionNumber = model.getQuestionNumber();
        b.i();
        Question2.setQuestionNumber((Question2) b.b, questionNumber);
        String question = model.getQuestion();
        b.i();
        Question2.setQuestion((Question2) b.b, (question != null) ? question : "");
        String questionType = model.getQuestionType();
        b.i();
        Question2.setQuestionType((Question2) b.b, (questionType != null) ? questionType : "");
        String imageLink1 = model.getImageLink1();
        b.i();
        Question2.setImageLink1((Question2) b.b, (imageLink1 != null) ? imageLink1 : "");
        String imageLink2 = model.getImageLink2();
        b.i();
        Question2.setImageLink2((Question2) b.b, (imageLink2 != null) ? imageLink2 : "");
        String imageLink3 = model.getImageLink3();
        b.i();
        Question2.setImageLink3((Question2) b.b, (imageLink3 != null) ? imageLink3 : "");
        String answer = model.getAnswer();
        b.i();
        Question2.setAnswer((Question2) b.b, (answer != null) ? answer : "");
        String difficultyLevel = model.getDifficultyLevel();
        b.i();
        Question2.setDifficultyLevel((Question2) b.b, (difficultyLevel != null) ? difficultyLevel : "");
        String topic = model.getTopic();
        b.i();
        Question2.setTopic((Question2) b.b, (topic != null) ? topic : "");
        String exam = model.getExam();
        b.i();
        Question2.setExam((Question2) b.b, (exam != null) ? exam : "");
        String subject = model.getSubject();
        b.i();
        Question2.setSubject((Question2) b.b, (subject != null) ? subject : "");
        String concept = model.getConcept();
        b.i();
        Question2.setConcept((Question2) b.b, (concept != null) ? concept : "");
        String reportCount = model.getReportCount();
        b.i();
        Question2.setReportCount((Question2) b.b, (reportCount != null) ? reportCount : "");
        String positiveMarks = model.getPositiveMarks();
        b.i();
        Question2.setPositiveMarks((Question2) b.b, (positiveMarks != null) ? positiveMarks : "");
        String negativeMarks = model.getNegativeMarks();
        b.i();
        Question2.setNegativeMarks((Question2) b.b, (negativeMarks != null) ? negativeMarks : "");
        int state = model.getState();
        b.i();
        Question2.setState((Question2) b.b, state);
        int timeConsumed = model.getTimeConsumed();
        b.i();
        Question2.setTimeConsumed((Question2) b.b, timeConsumed);
        String questionHeading = model.getQuestionHeading();
        b.i();
        Question2.setQuestionHeading((Question2) b.b, (questionHeading != null) ? questionHeading : "");
        String directive = model.getDirective();
        b.i();
        Question2.setDirective((Question2) b.b, (directive != null) ? directive : "");
        if (model.getTestOptionModelArrayList() != null) {
            for (TestOptionModel optionModel : model.getTestOptionModelArrayList()) {
                w_2 ob = Option.newBuilder();
                int optionNumber = optionModel.getOptionNumber();
                ob.i();
                Option.setOptionNumber((Option) ob.b, optionNumber);
                String option = optionModel.getOption();
                ob.i();
                Option.setOption((Option) ob.b, (option != null) ? option : "");
                String optionImage = optionModel.getOptionImage();
                ob.i();
                Option.setOptionImage((Option) ob.b, (optionImage != null) ? optionImage : "");
                String optionVal = optionModel.getOptionVal();
                ob.i();
                Option.setOptionVal((Option) ob.b, (optionVal != null) ? optionVal : "");
                String textviewoption = optionModel.getTextviewoption();
                ob.i();
                Option.setTextviewoption((Option) ob.b, (textviewoption != null) ? textviewoption : "");
                String fontfamily = optionModel.getFontfamily();
                ob.i();
                Option.setFontfamily((Option) ob.b, (fontfamily != null) ? fontfamily : "");
                boolean selected = optionModel.isSelected();
                ob.i();
                Option.setSelected((Option) ob.b, selected);
                int correctPercentage = optionModel.getCorrectPercentage();
                ob.i();
                Option.setCorrectPercentage((Option) ob.b, correctPercentage);
                Option builtOption = (Option) ob.g();
                b.i();
                Question2.addOptions((Question2) b.b, builtOption);
            }
        }
        String option1Text = model.getOption1Text();
        b.i();
        Question2.setOption1Text((Question2) b.b, (option1Text != null) ? option1Text : "");
        String option2Text = model.getOption2Text();
        b.i();
        Question2.setOption2Text((Question2) b.b, (option2Text != null) ? option2Text : "");
        String option3Text = model.getOption3Text();
        b.i();
        Question2.setOption3Text((Question2) b.b, (option3Text != null) ? option3Text : "");
        String option4Text = model.getOption4Text();
        b.i();
        Question2.setOption4Text((Question2) b.b, (option4Text != null) ? option4Text : "");
        String option5Text = model.getOption5Text();
        b.i();
        Question2.setOption5Text((Question2) b.b, (option5Text != null) ? option5Text : "");
        String option6Text = model.getOption6Text();
        b.i();
        Question2.setOption6Text((Question2) b.b, (option6Text != null) ? option6Text : "");
        String option7Text = model.getOption7Text();
        b.i();
        Question2.setOption7Text((Question2) b.b, (option7Text != null) ? option7Text : "");
        String option8Text = model.getOption8Text();
        b.i();
        Question2.setOption8Text((Question2) b.b, (option8Text != null) ? option8Text : "");
        String option9Text = model.getOption9Text();
        b.i();
        Question2.setOption9Text((Question2) b.b, (option9Text != null) ? option9Text : "");
        String option10Text = model.getOption10Text();
        b.i();
        Question2.setOption10Text((Question2) b.b, (option10Text != null) ? option10Text : "");
        String questionText = model.getQuestionText();
        b.i();
        Question2.setQuestionText((Question2) b.b, (questionText != null) ? questionText : "");
        String questionFont = model.getQuestionFont();
        b.i();
        Question2.setQuestionFont((Question2) b.b, (questionFont != null) ? questionFont : "");
        String option1Font = model.getOption1Font();
        b.i();
        Question2.setOption1Font((Question2) b.b, (option1Font != null) ? option1Font : "");
        String option2Font = model.getOption2Font();
        b.i();
        Question2.setOption2Font((Question2) b.b, (option2Font != null) ? option2Font : "");
        String option3Font = model.getOption3Font();
        b.i();
        Question2.setOption3Font((Question2) b.b, (option3Font != null) ? option3Font : "");
        String option4Font = model.getOption4Font();
        b.i();
        Question2.setOption4Font((Question2) b.b, (option4Font != null) ? option4Font : "");
        String option5Font = model.getOption5Font();
        b.i();
        Question2.setOption5Font((Question2) b.b, (option5Font != null) ? option5Font : "");
        String option6Font = model.getOption6Font();
        b.i();
        Question2.setOption6Font((Question2) b.b, (option6Font != null) ? option6Font : "");
        String option7Font = model.getOption7Font();
        b.i();
        Question2.setOption7Font((Question2) b.b, (option7Font != null) ? option7Font : "");
        String option8Font = model.getOption8Font();
        b.i();
        Question2.setOption8Font((Question2) b.b, (option8Font != null) ? option8Font : "");
        String option9Font = model.getOption9Font();
        b.i();
        Question2.setOption9Font((Question2) b.b, (option9Font != null) ? option9Font : "");
        String option10Font = model.getOption10Font();
        b.i();
        Question2.setOption10Font((Question2) b.b, (option10Font != null) ? option10Font : "");
        return (Question2) b.g();
    }

   /* left out: ExoPlayer's simple metadata decoder base (Buffer.hasFlag is not public) and the curve-fit methods whose subclasses are not here; nothing extends this class
   /**
    * The buffer must start at position 0 and be backed by an array with offset 0, so array indices
    * equal buffer positions. Input carrying flag Integer.MIN_VALUE returns null without decoding.
    * /
   public Metadata decode(MetadataInputBuffer input) {
      ByteBuffer data = input.data;
      Assertions.checkArgument(data.position() == 0 && data.hasArray() && data.arrayOffset() == 0);
      if (input.hasFlag(Integer.MIN_VALUE)) {
         return null;
      }

      return decodeBuffer(input, data);
   }

   public abstract Metadata decodeBuffer(MetadataInputBuffer input, ByteBuffer data);

   public abstract double valueAt(double t);

   public abstract void valuesAt(double t, double[] out);

   public abstract void floatValuesAt(double t, float[] out);

   public abstract double slopeAt(double t);

   public abstract void slopesAt(double t, double[] out);

   public abstract double[] timePoints();
   */
}
