/*
 * Keeps a list of pending debit views and enforces selection rules between them. setViews must run
 * first: it builds the id-to-position index, then two relation maps (dependencies and dependents)
 * from two extractor functions, marks required items and what they reach as selected, and disables
 * items reached from those through dependents. setSelected checks the rules for a single change
 * and gathers the affected positions with collectRelated or collectCascade. It hands those
 * positions to applyChange, which swaps in a new views list. After each applied change, selected
 * is rebuilt from the views.
 */
package com.zaldetra.cart.legal.aldavo.debits.pending.interaction.selection;

import app.ui.callbacks.ActionLambda;

import app.ui.callbacks.DialogResultHandler;

import app.ui.callbacks2.DialogCallbackLambda;

import app.cart.ui.ResultHandler;

import app.ui.listeners.ActionHandler;

import kotlin.jvm.functions.Function1;

import app.ui.BottomSheetAction2;

import kotlin.jvm.internal.Intrinsics;

import app.ui.details.CallbackHandler;

import callbacks.DialogActionHandler;


import com.zaldetra.cart.legal.aldavo.debits.pending.interaction.DebitPendingView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;


import logging.FingerprintHolder;
import kotlin.collections.CollectionsKt;

public final class DebitSelectionManager {
    // Placeholder marking a node whose relations are not built yet
    public static final Map<String, Pair<Integer, Object>> EMPTY_MAP = MapsKt.emptyMap();
    /**
     * Maps each view id to its position in views; rebuilt by setViews, and every relation lookup
     * depends on it matching the current list.
     */
    public final HashMap<String, Integer> indexById = new HashMap<>();
    /**
     * Per id: its position plus a relation tree of id to the same kind of pair, built by setViews
     * with one extractor; the trees share Pair objects, so cycles are represented, not expanded.
     */
    public final HashMap<String, Pair<Integer, Object>> dependencies = new HashMap<>();
    /**
     * Same shape as dependencies, but built with a different extractor; applyChange and the select
     * path walk it to find items to enable, disable or reject.
     */
    public final HashMap<String, Pair<Integer, Object>> dependents = new HashMap<>();
    public ArrayList<DebitPendingView> views = new ArrayList<>();
    /**
     * Holds EmptyList until updateSelected replaces it with the views whose selection flag is set.
     */
    public Object selected = EmptyList.INSTANCE;

    /**
     * Resolves an id through indexById; an unknown id ends in a NullPointerException from the
     * throw null below.
     */
    public final DebitPendingView getViewById(String id) {
        Integer index = this.indexById.get(id);
        if (index != null) {
            DebitPendingView view = this.views.get(index.intValue());
            if (view != null) {
                return view;
            }
        }
        throw null;
    }

    /**
     * Starts a depth-first walk with a fresh visited set, so each call returns the start view
     * first, then every view reachable once; callers use drop(..., 1) to exclude the start.
     */
    public final List<Pair<Integer, DebitPendingView>> collectRelated(int index, Function1<? super DebitPendingView, ? extends List<String>> function1, DebitPendingView debitPendingView, HashMap<String, Pair<Integer, Object>> hashMap) {
        return collectRelatedFrom(debitPendingView, index, new HashSet<>(), function1, hashMap);
    }

    /**
     * Ids already in the visited set yield an empty list, which stops cycles and duplicates; the
     * order is pre-order, for example A relating to B and C gives [A, B, C].
     */
    public final List<Pair<Integer, DebitPendingView>> collectRelatedFrom(DebitPendingView view, int index, HashSet<String> hashSet, Function1<? super DebitPendingView, ? extends List<String>> function1, HashMap<String, Pair<Integer, Object>> hashMap) {
        if (hashSet.contains(view.id)) {
            return (List) EmptyList.INSTANCE;
        }
        ArrayList<Pair<Integer, DebitPendingView>> arrayList = new ArrayList<>();
        arrayList.add(new Pair<>(Integer.valueOf(index), view));
        hashSet.add(view.id);
        for (String relatedId : function1.invoke(view)) {
            // Related ids absent from the given map are skipped; a hit supplies the position used
            // to read the current view from views.
            Pair<Integer, Object> pair = hashMap.get(relatedId);
            if (pair != null) {
                ArrayList<DebitPendingView> arrayList2 = this.views;
                Number number = pair.getFirst();
                arrayList.addAll(collectRelatedFrom(arrayList2.get(number.intValue()), number.intValue(), hashSet, function1, hashMap));
            }
        }
        return arrayList;
    }

    /**
     * Two sets are shared across recursion: the first holds views already expanded, the second
     * holds ids already placed in the result, so no view appears twice.
     */
    public final ArrayList<Pair<Integer, DebitPendingView>> collectCascade(HashSet<String> hashSet, HashSet<String> hashSet2, DebitPendingView debitPendingView) {
        ArrayList<Pair<Integer, DebitPendingView>> arrayList = new ArrayList<>();
        if (!hashSet.contains(debitPendingView.id)) {
            String viewId = debitPendingView.id;
            hashSet.add(viewId);
            Integer number = this.indexById.get(viewId);
            if (number != null) {
                int intValue = number.intValue();
                ArrayList<Pair<Integer, DebitPendingView>> arrayList2 = new ArrayList<>();
                // Walks the dependencies map from this view and keeps only items not yet
                // collected.
                for (Pair<Integer, DebitPendingView> pair : collectRelated(intValue, (Function1<DebitPendingView, List<String>>) (Object) new ActionLambda(8), debitPendingView, this.dependencies)) {
                    if (!hashSet2.contains(pair.getSecond().id)) {
                        arrayList2.add(pair);
                    }
                }
                ArrayList<String> arrayList3 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
                for (Pair<Integer, DebitPendingView> pair : arrayList2) {
                    arrayList3.add(pair.getSecond().id);
                }
                hashSet2.addAll(arrayList3);
                arrayList.addAll(arrayList2);
                // Collected items that have their own dependsOn entries; they are used below to
                // exclude parents by position.
                ArrayList<Pair<Integer, DebitPendingView>> arrayList4 = new ArrayList<>();
                for (Pair<Integer, DebitPendingView> pair : arrayList2) {
                    if (!pair.getSecond().dependsOn.isEmpty()) {
                        arrayList4.add(pair);
                    }
                }
                ArrayList<Pair<Integer, DebitPendingView>> arrayList5 = new ArrayList<>();
                for (Pair<Integer, DebitPendingView> pair : arrayList2) {
                    String id = pair.getSecond().id;
                    ArrayList<Pair<Integer, DebitPendingView>> arrayList6 = new ArrayList<>();
                    // Scans every dependencies entry for one whose direct children contain this
                    // id, which finds the views that list it as a direct relation; only entries
                    // whose relations were built as a HashMap are inspected.
                    for (Map.Entry<String, Pair<Integer, Object>> entry : this.dependencies.entrySet()) {
                        Object relations = entry.getValue().getSecond();
                        HashMap hashMap = relations instanceof HashMap ? (HashMap) relations : null;
                        Pair<Integer, DebitPendingView> related = null;
                        if (hashMap != null && hashMap.get(id) != null) {
                            related = new Pair<>(entry.getValue().getFirst(), this.views.get(entry.getValue().getFirst().intValue()));
                        }
                        if (related != null) {
                            arrayList6.add(related);
                        }
                    }
                    ArrayList<Pair<Integer, DebitPendingView>> arrayList7 = new ArrayList<>();
                    // Parents already collected, or whose position matches an item in arrayList4,
                    // are not expanded again.
                    candidates:
                    for (Pair<Integer, DebitPendingView> pair2 : arrayList6) {
                        if (!hashSet2.contains(pair2.getSecond().id)) {
                            for (Pair<Integer, DebitPendingView> pair3 : arrayList4) {
                                if (pair3.getFirst().intValue() == pair2.getFirst().intValue()) {
                                    continue candidates;
                                }
                            }
                            arrayList7.add(pair2);
                        }
                    }
                    arrayList5.addAll(arrayList7);
                }
                // Each parent found is expanded with the same shared sets, so the cascade spreads
                // upward until no new ids remain.
                for (Pair<Integer, DebitPendingView> pair : arrayList5) {
                    arrayList.addAll(collectCascade(hashSet, hashSet2, pair.getSecond()));
                }
            }
        }
        return arrayList;
    }

    /**
     * Builds the relation tree for one view, memoized in hashMap; an entry still holding EMPTY_MAP
     * is built, and any other entry is returned as is.
     */
    public final Pair<Integer, Object> buildRelationTree(int index, Function1<? super DebitPendingView, ? extends List<String>> function1, DebitPendingView debitPendingView, HashMap<String, Pair<Integer, Object>> hashMap) {
        String id = debitPendingView.id;
        Pair<Integer, Object> pair2 = hashMap.get(id);
        if (pair2 == null) {
            pair2 = new Pair<>(Integer.valueOf(index), EMPTY_MAP);
            hashMap.put(id, pair2);
        }
        Pair<Integer, Object> pair3 = pair2;
        // The entry is stored with its children map before recursing, so on a cycle A to B to A,
        // B's lookup of A finds the map that is being filled and returns it instead of looping.
        if (pair3.getSecond() == EMPTY_MAP) {
            HashMap<String, Pair<Integer, Object>> children = new HashMap<>();
            pair3 = new Pair<>(Integer.valueOf(index), children);
            hashMap.put(debitPendingView.id, pair3);
            ArrayList<Pair<DebitPendingView, Integer>> arrayList = new ArrayList<>();
            for (String str : function1.invoke(debitPendingView)) {
                Integer number = this.indexById.get(str);
                Pair<DebitPendingView, Integer> pair;
                // Related ids not in indexById are dropped, so the tree only points at views that
                // exist in the list.
                if (number != null) {
                    int intValue = number.intValue();
                    pair = new Pair<>(this.views.get(intValue), Integer.valueOf(intValue));
                } else {
                    pair = null;
                }
                if (pair != null) {
                    arrayList.add(pair);
                }
            }
            ArrayList<Pair<String, Pair<Integer, Object>>> arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
            for (Pair<DebitPendingView, Integer> entry : arrayList) {
                DebitPendingView dependency = entry.getFirst();
                Pair<Integer, Object> buildRelationTree = buildRelationTree(entry.getSecond().intValue(), function1, dependency, hashMap);
                arrayList2.add(new Pair<>(entry.getFirst().id, buildRelationTree));
            }
            // Children are added after all recursive calls return; the returned pair is the same
            // object stored in hashMap.
            MapsKt.putAll(children, arrayList2);
        }
        return pair3;
    }

    /**
     * Works on a copy of views and replaces the field only at the end, so readers never see a
     * half-applied change; each listed view gets selection z and is copied from the snapshot in
     * the list.
     */
    public final void applyChange(List<Pair<Integer, DebitPendingView>> list, boolean z, Boolean bool) {
        ArrayList<DebitPendingView> updated = new ArrayList<>(this.views);
        HashSet<Integer> hashSet = new HashSet<>();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            // mask 3967 replaces only the selection flag
            updated.set(list.get(i).getFirst().intValue(), DebitPendingView.copy$default(list.get(i).getSecond(), z, false, 3967));
            // For listed views with a non-empty distinct list, the positions reached through
            // dependents, not counting the view itself, are gathered in a set, so shared targets
            // are updated once.
            if (!list.get(i).getSecond().distinct.isEmpty()) {
                DebitPendingView debitPendingView = list.get(i).getSecond();
                for (Pair<Integer, DebitPendingView> pair : CollectionsKt.drop(collectRelated(list.get(i).getFirst().intValue(), (Function1<DebitPendingView, List<String>>) (Object) new CallbackHandler(4), debitPendingView, this.dependents), 1)) {
                    hashSet.add(pair.getFirst());
                }
            }
        }
        // Runs after all selection updates and copies from updated, so a position that is both
        // listed and reached keeps its new selection and also gets enabled set from bool.
        for (Integer number : hashSet) {
            int intValue = number.intValue();
            // mask 3839 replaces only the enabled flag
            updated.set(intValue, DebitPendingView.copy$default(updated.get(intValue), false, bool.equals(Boolean.TRUE), 3839));
        }
        this.views = updated;
    }

    /**
     * Rebuilds selected from scratch each time, in list order.
     */
    public final void updateSelected() {
        ArrayList<DebitPendingView> arrayList = new ArrayList<>();
        for (DebitPendingView view : this.views) {
            if (view.isSelected) {
                arrayList.add(view);
            }
        }
        this.selected = arrayList;
    }

    /**
     * Order matters: indexById must be built before the relation maps, which read it, and the maps
     * must exist before the required-items pass walks them.
     */
    public final void setViews(List<DebitPendingView> list) {
        this.views = new ArrayList<>(list);
        this.indexById.clear();
        // If two views share an id, the later position overwrites the earlier one in the index.
        for (int index = 0; index < this.views.size(); index++) {
            this.indexById.put(this.views.get(index).id, Integer.valueOf(index));
        }
        this.dependencies.clear();
        MapsKt.putAll(this.dependencies, collectAllRelations(new DialogResultHandler(7)));
        this.dependents.clear();
        MapsKt.putAll(this.dependents, collectAllRelations(new ActionHandler(13)));
        // Each required view and everything reachable from it through dependencies becomes
        // selected; the items each of those reaches through dependents, excluding itself, become
        // disabled.
        for (int index = 0; index < this.views.size(); index++) {
            DebitPendingView next = this.views.get(index);
            if (next.isRequired) {
                for (Pair<Integer, DebitPendingView> pair : collectRelated(index, (Function1<DebitPendingView, List<String>>) (Object) new BottomSheetAction2(8), next, this.dependencies)) {
                    this.views.set(pair.getFirst().intValue(), DebitPendingView.copy$default(pair.getSecond(), true, false, 3967));
                    for (Pair<Integer, DebitPendingView> pair2 : CollectionsKt.drop(collectRelated(pair.getFirst().intValue(), (Function1<DebitPendingView, List<String>>) (Object) new DialogCallbackLambda(14), pair.getSecond(), this.dependents), 1)) {
                        this.views.set(pair2.getFirst().intValue(), DebitPendingView.copy$default(pair2.getSecond(), false, false, 3839));
                    }
                }
            }
        }
        // Runs after the required pass, so selected already reflects the forced selections.
        updateSelected();
    }

    /**
     * Returns true only if views changed; requesting the current state returns false with no
     * change, and invalid requests throw unless ignoreRules lets them pass.
     */
    public final boolean setSelected(String id, boolean select, boolean ignoreRules) {
        if (this.views.isEmpty()) {
            throw SelectionConstraintException.EmptySelectionException.INSTANCE;
        }
        Integer number = this.indexById.get(id);
        if (number == null) {
            throw SelectionConstraintException.InvalidSelectionException.INSTANCE;
        }
        int intValue = number.intValue();
        DebitPendingView debitPendingView = this.views.get(intValue);
        boolean z = false;
        if (debitPendingView.isSelected != select) {
            if (!select) {
                // Deselecting a required view throws unless ignoreRules is set; with ignoreRules
                // it makes no change and returns false.
                if (debitPendingView.isRequired) {
                    if (!ignoreRules) {
                        throw new SelectionConstraintException.RequiredSelectionException(debitPendingView, false);
                    }
                } else {
                    // The cascade starts with this view and spreads through dependencies and to
                    // the views that list the collected ones.
                    ArrayList<Pair<Integer, DebitPendingView>> collectCascade = collectCascade(new HashSet<>(), new HashSet<>(), debitPendingView);
                    if (!debitPendingView.dependsOn.isEmpty()) {
                        ArrayList<Pair<Integer, DebitPendingView>> arrayList2 = new ArrayList<>();
                        for (Pair<Integer, DebitPendingView> pair : collectCascade) {
                            if (pair.getSecond().isRequired) {
                                arrayList2.add(pair);
                            }
                        }
                        // Positions reached through dependencies from required items in the
                        // cascade are excluded, so what a required item reaches stays selected.
                        HashSet<Integer> hashSet = new HashSet<>();
                        for (Pair<Integer, DebitPendingView> pair : arrayList2) {
                            List<Pair<Integer, DebitPendingView>> collectRelated4 = collectRelated(pair.getFirst().intValue(), new app.ui.menu.DialogActionHandler(11), pair.getSecond(), this.dependencies);
                            ArrayList<Integer> arrayList3 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(collectRelated4, 10));
                            for (Pair<Integer, DebitPendingView> related : collectRelated4) {
                                arrayList3.add(Integer.valueOf(related.getFirst().intValue()));
                            }
                            hashSet.addAll(arrayList3);
                        }
                        ArrayList<Pair<Integer, DebitPendingView>> arrayList4 = new ArrayList<>();
                        for (Pair<Integer, DebitPendingView> pair : collectCascade) {
                            if (!hashSet.contains(pair.getFirst())) {
                                arrayList4.add(pair);
                            }
                        }
                        int selectedCount = 0;
                        // Counts selected items other than the first entry; one is tolerated, and
                        // two or more throw unless ignoreRules is set.
                        for (Pair<Integer, DebitPendingView> pair : CollectionsKt.drop(arrayList4, 1)) {
                            if (pair.getSecond().isSelected) {
                                selectedCount++;
                            }
                        }
                        if (selectedCount > 1 && !ignoreRules) {
                            throw new SelectionConstraintException.DependsOnSelectionException(debitPendingView, false);
                        }
                        // Deselects what remains and enables the items reached through their
                        // dependents.
                        applyChange(arrayList4, false, Boolean.TRUE);
                    } else {
                        // Without dependsOn, a selected cascade member that has dependsOn blocks
                        // the change unless ignoreRules is set.
                        boolean dependencyOfSelected = false;
                        for (Pair<Integer, DebitPendingView> pair : CollectionsKt.drop(collectCascade, 1)) {
                            if (!pair.getSecond().dependsOn.isEmpty() && pair.getSecond().isSelected) {
                                dependencyOfSelected = true;
                                break;
                            }
                        }
                        if (dependencyOfSelected && !ignoreRules) {
                            throw new SelectionConstraintException.DependencyOfSelectionException(debitPendingView, false);
                        }
                        ArrayList<Pair<Integer, DebitPendingView>> arrayList5 = new ArrayList<>();
                        for (Pair<Integer, DebitPendingView> pair : collectCascade) {
                            // Only the view itself and cascade members with dependsOn are
                            // deselected; other cascade members keep their state.
                            if (Intrinsics.areEqual(debitPendingView.id, pair.getSecond().id) || !pair.getSecond().dependsOn.isEmpty()) {
                                arrayList5.add(pair);
                            }
                        }
                        applyChange(arrayList5, false, Boolean.TRUE);
                    }
                    z = true;
                }
            } else {
                // A disabled view can never be selected, even with ignoreRules.
                if (!debitPendingView.isEnabled) {
                    throw new SelectionConstraintException.DistinctOfSelectionException(debitPendingView, true);
                }
                // All views reachable through dependencies; if any besides this one is unselected,
                // selecting this one pulls them in as well.
                List<Pair<Integer, DebitPendingView>> collectRelated = collectRelated(intValue, new ResultHandler(10), debitPendingView, this.dependencies);
                boolean hasUnselected = false;
                for (Pair<Integer, DebitPendingView> pair : CollectionsKt.drop(collectRelated, 1)) {
                    if (!pair.getSecond().isSelected) {
                        hasUnselected = true;
                        break;
                    }
                }
                if (hasUnselected) {
                    if (!ignoreRules) {
                        throw new SelectionConstraintException.DependsOnSelectionException(debitPendingView, true);
                    }
                    // With ignoreRules the pulled-in items are checked first; one disabled item
                    // logs and throws, because it cannot be selected.
                    for (Pair<Integer, DebitPendingView> pair : CollectionsKt.drop(collectRelated, 1)) {
                        if (!pair.getSecond().isEnabled) {
                            FingerprintHolder.AppLogger.log("Clash of rules detected\nA debit \"A\", which is a dependency of other one, must be enabled, but another debit\nwhich has the \"A\" as its distinct, is already selected. ");
                            throw new SelectionConstraintException.DistinctOfSelectionException(debitPendingView, true);
                        }
                    }
                    // Selects this view and everything it reaches, and disables items reached
                    // through dependents of those with distinct lists.
                    applyChange(collectRelated, true, Boolean.FALSE);
                } else {
                    Pair<Integer, DebitPendingView> pair = new Pair<>(Integer.valueOf(intValue), debitPendingView);
                    // When all related items are already selected, any item reached through
                    // dependents rejects the change unless ignoreRules is set; then only this view
                    // is selected.
                    if (!CollectionsKt.drop(collectRelated(intValue, new DialogActionHandler(7), debitPendingView, this.dependents), 1).isEmpty()
                            && !ignoreRules) {
                        throw new SelectionConstraintException.DistinguishesSelectionException(debitPendingView, true);
                    }
                    applyChange(CollectionsKt.listOf(pair), true, Boolean.FALSE);
                }
                z = true;
            }
        }
        if (z) {
            updateSelected();
        }
        return z;
    }

    /**
     * A single memo map is shared across all roots, so each view's tree is built once and later
     * roots reuse it; iteration follows the HashMap order of indexById, giving one id-tree pair
     * per indexed view.
     */
    public final ArrayList<Pair<String, Pair<Integer, Object>>> collectAllRelations(Function1<? super DebitPendingView, ? extends List<String>> function1) {
        Pair<Integer, Object> buildRelationTree;
        HashMap<String, Pair<Integer, Object>> hashMap = new HashMap<>();
        HashMap<String, Integer> hashMap2 = this.indexById;
        ArrayList<Pair<String, Pair<Integer, Object>>> arrayList = new ArrayList<>();
        for (Map.Entry<String, Integer> entry : hashMap2.entrySet()) {
            String str = entry.getKey();
            int intValue = entry.getValue().intValue();
            buildRelationTree = buildRelationTree(intValue, function1, this.views.get(intValue), hashMap);
            arrayList.add(new Pair<>(str, buildRelationTree));
        }
        return arrayList;
    }
}
