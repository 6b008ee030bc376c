/*
 * Exposes the charter extras (seat, music, drink, contact and note) as LiveData for an editing
 * screen. Each holder is created on first access and seeded from the current CharterCustomModel.
 * Call setCustomModel before the first getter, because each holder copies its field only once and
 * later model changes do not reach it.
 */
package com.velmeLor.ijourney.viewmodels;

import androidx.lifecycle.MutableLiveData;

import com.velmeLor.ijourney.models.CharterCustomModel;

public class CharterCustomViewModel extends BaseViewModel {
    private MutableLiveData<String> seat;
    private MutableLiveData<String> music;
    private MutableLiveData<String> drink;
    private MutableLiveData<String> contact;
    private MutableLiveData<String> note;

    /**
     * Source of the initial values; created empty on first use if no model was set.
     */
    private CharterCustomModel customModel;

    public CharterCustomModel getCustomModel() {
        if (customModel == null) {
            customModel = new CharterCustomModel();
        }
        return customModel;
    }

    public void setCustomModel(CharterCustomModel customModel) {
        this.customModel = customModel;
    }

    public MutableLiveData<String> getContact() {
        if (contact == null) {
            contact = new MutableLiveData<>();
            // Copies the model's contact once at creation; changes to this LiveData are not
            // written back into customModel.
            contact.setValue(getCustomModel().contact);
        }
        return contact;
    }

    public MutableLiveData<String> getMusic() {
        if (music == null) {
            music = new MutableLiveData<>();
            music.setValue(getCustomModel().music);
        }
        return music;
    }

    public MutableLiveData<String> getDrink() {
        if (drink == null) {
            drink = new MutableLiveData<>();
            drink.setValue(getCustomModel().drink);
        }
        return drink;
    }

    public MutableLiveData<String> getSeat() {
        if (seat == null) {
            seat = new MutableLiveData<>();
            seat.setValue(getCustomModel().seat);
        }
        return seat;
    }

    public MutableLiveData<String> getNote() {
        if (note == null) {
            note = new MutableLiveData<>();
            note.setValue(getCustomModel().note);
        }
        return note;
    }
}
