/*
 * Zero-argument action whose kind picks one effect on the stored target and value. Kinds 0, 3 and
 * 4, and any kind outside 0 to 4, write value into the a0_2 state held in target. Kind 1 calls a
 * callback with a task id. Kind 2 sends a CollectionCompleteEvent to a DalmeroViewModel and then
 * reloads that task's resources. Each branch casts target and value to the types it expects, so a
 * mismatched pair fails with ClassCastException when invoked, not when constructed.
 */
package com.dalmero.app.ui;

import user.CollectionCompleteEvent;

import android.net.Uri;

import com.dalmero.app.data.local.LocalTaskEntity;

import java.util.List;

public final class StateUpdateAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object value;
    public final Object target;
  public StateUpdateAction(int kind, Object value, Object target) {
    this.kind = kind;
    this.value = value;
    this.target = target;
  }

  /**
   * Shortcut for kind 1. It stores the callback in target and the task id in value, which matches
   * the casts in case 1.
   */
  public StateUpdateAction(kotlin.jvm.functions.Function1 callback, String taskId) {
     this.kind = 1;
     this.target = callback;
     this.value = taskId;
   }
  @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        final int kind = this.kind;
        Object target = this.target;
        Object value = this.value;
        switch (kind) {
            case 0: {
                androidx.compose.runtime.a0_2 state = (androidx.compose.runtime.a0_2) target;
                List<String> statuses = ContactScreenComponentsKtKt.getContactStatuses();
                String status = (String) value;
                state.setValue(status);
                return unit;
            }
            case 1: {
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) target;
                String taskId = (String) value;
                callback.invoke(taskId);
                return unit;
            }
            case 2: {
                LocalTaskEntity entity = (LocalTaskEntity) target;
                // The event is built from the entity's task id before the reload, so onEvent
                // always runs before loadResources for the same task.
                CollectionCompleteEvent event = new CollectionCompleteEvent(entity.getTaskId());
                DalmeroViewModel viewModel = (DalmeroViewModel) value;
                viewModel.onEvent(event);
                String taskId = entity.getTaskId();
                // The reload for that task uses fixed arguments: true and false flags, empty
                // strings and an immutable empty set from Collections.emptySet.
                viewModel.loadResources(taskId, true, "", false, false, java.util.Collections.emptySet(), "");
                return unit;
            }
            case 3: {
                int noneValue = HomeComponents.NONE_VALUE;
                androidx.compose.runtime.a0_2 state = (androidx.compose.runtime.a0_2) target;
                LocalTaskEntity entity = (LocalTaskEntity) value;
                state.setValue(entity);
                return unit;
            }
            case 4: {
                androidx.compose.runtime.a0_2 state = (androidx.compose.runtime.a0_2) target;
                BuildingSuggestion suggestion = (BuildingSuggestion) value;
                state.setValue(suggestion);
                return unit;
            }
            // Any kind above 4 or below 0 lands here and expects value to be a Uri. A null value
            // casts without error and is stored as null.
            default: {
                androidx.compose.runtime.a0_2 state = (androidx.compose.runtime.a0_2) target;
                Uri uri = (Uri) value;
                state.setValue(uri);
                return unit;
            }
            }
        }
    }
