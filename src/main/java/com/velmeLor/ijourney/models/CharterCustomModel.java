/*
 * Carries a passenger's charter preferences (contact method, in-car music, drink, seat and a
 * free-text note) between Android components as a Parcelable. The no-argument constructor keeps
 * the preset Chinese choices for the first four fields while note starts null. The Parcel
 * constructor overwrites every field, including those presets, in the order writeToParcel writes
 * them.
 */
package com.velmeLor.ijourney.models;

import android.os.Parcel;
import android.os.Parcelable;

public class CharterCustomModel implements Parcelable {
    public String contact = "电话联系";
    public String music="车内静音";
    public String drink="芙丝矿泉水";
    public String seat="不需要";
    public String note;  //备注

    public CharterCustomModel(){}

    /**
     * Field order here must stay identical to writeToParcel, or values land in the wrong fields.
     */
    protected CharterCustomModel(Parcel in) {
        contact = in.readString();
        music = in.readString();
        drink = in.readString();
        seat = in.readString();
        note = in.readString();
    }

    public CharterCustomModel(String contact, String music, String drink, String seat, String note) {
        this.contact = contact;
        this.music = music;
        this.drink = drink;
        this.seat = seat;
        this.note = note;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(contact);
        dest.writeString(music);
        dest.writeString(drink);
        dest.writeString(seat);
        dest.writeString(note);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CharterCustomModel> CREATOR = new Creator<CharterCustomModel>() {
        @Override
        public CharterCustomModel createFromParcel(Parcel in) {
            return new CharterCustomModel(in);
        }

        @Override
        public CharterCustomModel[] newArray(int size) {
            return new CharterCustomModel[size];
        }
    };
}
