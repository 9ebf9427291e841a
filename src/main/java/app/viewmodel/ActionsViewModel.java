package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.calllog.CallDisplayState;

import app.telecom.util.SwipeUtils;

import com.evsanix.cdm.App;

import java.util.List;

import app.model.ActionItem;

import settings.AppSettings;

public final class ActionsViewModel extends AndroidViewModel {
   public final CallDisplayState repository = App.instance.getRepository();
   // The stored settings, which the settings tabs read and write.
   public final AppSettings settings = App.instance.getSettings();
   public final MutableLiveData<Integer> borderColor;
   public final MutableLiveData<List<Integer>> favoriteIds;

   public ActionsViewModel(Application application) {
      super(application);
      // borderColor starts from the repository slot value, while favoriteIds starts with no
      // value.
      this.borderColor = new MutableLiveData<>(this.repository.getSlot());
      this.favoriteIds = new MutableLiveData<>();
   }

   public final void performAction(SwipeUtils.SwipeHelper.SwipeDirection direction, ActionItem.ActionType action) {
      // Dispatch is by enum ordinal, so reordering SwipeDirection changes which setter runs.
      // Ordinals above 3 do nothing.
      // LEFT (0) previousStatus, RIGHT (1) kind, TOP (2) type, DOWN (3) status: the properties
      // ActionSettingsFragment and the main screen read back for the same direction.
      switch(direction.ordinal()) {
      case 0:
         this.repository.setPreviousStatus(action);
         break;
      case 3:
         this.repository.setStatus(action);
         break;
      case 2:
         this.repository.setType(action);
         break;
      case 1:
         this.repository.setKind(action);
      }

   }
}
