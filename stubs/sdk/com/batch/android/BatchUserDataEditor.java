// Stand-in for the Batch push SDK's user data editor (not served): changes are kept on save().
package com.batch.android;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public class BatchUserDataEditor {
    private final List<Runnable> changes = new ArrayList<>();

    public BatchUserDataEditor setAttribute(String key, String value) {
        changes.add(() -> Batch.User.attributes.put(key, value));
        return this;
    }

    public BatchUserDataEditor setAttribute(String key, long value) {
        changes.add(() -> Batch.User.attributes.put(key, value));
        return this;
    }

    public BatchUserDataEditor clearAttributes() {
        changes.add(Batch.User.attributes::clear);
        return this;
    }

    public BatchUserDataEditor addTag(String collection, String tag) {
        changes.add(() -> Batch.User.tags.computeIfAbsent(collection, c -> new LinkedHashSet<>()).add(tag));
        return this;
    }

    public BatchUserDataEditor clearTagCollection(String collection) {
        changes.add(() -> Batch.User.tags.remove(collection));
        return this;
    }

    public BatchUserDataEditor clearTags() {
        changes.add(Batch.User.tags::clear);
        return this;
    }

    /**
     * Applies the queued edits at once to in-memory maps, unlike the SDK, which sends saved data
     * to its servers in the background.
     */
    public void save() {
        for (Runnable change : changes) change.run();
        changes.clear();
    }
}
