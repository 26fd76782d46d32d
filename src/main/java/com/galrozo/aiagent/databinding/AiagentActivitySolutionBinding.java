package com.galrozo.aiagent.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AiagentActivitySolutionBinding extends ViewDataBinding {
  protected AiagentActivitySolutionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
