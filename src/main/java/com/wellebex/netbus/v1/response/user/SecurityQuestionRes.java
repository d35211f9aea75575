/*
 * Carries a security question's id and text, and lets Android pass it between components as a
 * Parcelable: writeToParcel writes both strings, and CREATOR rebuilds an instance through the
 * Parcel constructor, which reads them back in the same order.
 */
package com.wellebex.netbus.v1.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.ali.fixHelper;

/**
 *
 * 安全问题响应类
 */
public class SecurityQuestionRes implements Parcelable{
    private String questionId;
    private String question;

    static {
        fixHelper.fixfunc(new int[]{3166, 3167});
    }

    public SecurityQuestionRes() {

    }

    /**
     * Reads questionId and then question; this order must match writeToParcel, or the two values
     * come back swapped.
     */
    public SecurityQuestionRes(Parcel in) {
        this.questionId = in.readString();
        this.question = in.readString();
    }

    /**
     * Android finds this static field by the name CREATOR to rebuild instances from a Parcel;
     * newArray only allocates an array of nulls.
     */
    public static Creator<SecurityQuestionRes> CREATOR = new Creator<SecurityQuestionRes>() {
        static {
            fixHelper.fixfunc(new int[]{8790, 8791, 8792, 8793});
        }

        public SecurityQuestionRes createFromParcel(Parcel source) {
            return new SecurityQuestionRes(source);
        }

        public SecurityQuestionRes[] newArray(int size) {
            return new SecurityQuestionRes[size];
        }
    };

    public String getQuestionId() {
        return questionId;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.questionId);
        dest.writeString(this.question);
    }
}
