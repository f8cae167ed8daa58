/*
 * Serializable employer entry that carries identity, contact and period strings, two enable and
 * upload flags, a selection flag and the files attached to it. Month, year and phone number
 * getters turn null into an empty string, so callers can display them without null checks.
 */
package bcr.pensiones.models;

import java.io.Serializable;
import java.util.ArrayList;

public class BCRPensionesEmployerItem implements Serializable {

    /**
     * Selection state kept apart from isEnabled, so an entry can be selected whether or not it is
     * enabled.
     */
    private boolean selected;

    private String number, name, code, month, comments, phoneNumber, year;
    /**
     * isEnabled is written by two setters, setIsEnabled and setEnabled, and either one changes the
     * value that isEnabled() returns.
     */
    private boolean isEnabled, uploadedFiles;
    /**
     * Starts as an empty list, so getFiles returns null only after setFiles(null) has been called.
     */
    private ArrayList<BCRPensionesEmployerFile> files = new ArrayList<>();

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }


    public void setNumber(String number) {
        this.number = number;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getNumber() {
        return number;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getComments() {
        return comments;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    public void setIsEnabled(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    /**
     * Returns "" when nothing has been set. The other string getters, such as getName and getCode,
     * return null in that case.
     */
    public String getPhoneNumber() {
        return phoneNumber != null ? phoneNumber : "";
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getMonth() { return month != null ? month : "";
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getYear() { return year != null ? year : "";
    }

    public void setYear(String year) {
        this.year = year;
    }

    /**
     * Returns the live list rather than a copy, so adding files through it changes this entry.
     */
    public ArrayList<BCRPensionesEmployerFile> getFiles() {
        return files;
    }

    public void setFiles(ArrayList<BCRPensionesEmployerFile> files) { this.files = files; }

    public void setEnabled(boolean enabled) {
        isEnabled = enabled;
    }

    public boolean isUploadedFiles() {
        return uploadedFiles;
    }

    public void setUploadedFiles(boolean uploadedFiles) {
        this.uploadedFiles = uploadedFiles;
    }

}
