/*
 * A plain getter-setter holder with no checks. Setters store values as given; an unset ID reads as
 * 0 and unset strings read as null. LessonsTest expects getAllCategoryData to number IDs from 1 in
 * cursor order.
 */
package com.alnelio.app_data.dbhelper;

/**
 * One lesson (category) with its picture, as DatabaseHelper2.getAllCategoryData reads it.
 */
public class GalhCategoryData {
    private int ID;
    private String category;
    private String sabaqphoto;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getSabaqphoto() {
        return sabaqphoto;
    }

    public void setSabaqphoto(String sabaqphoto) {
        this.sabaqphoto = sabaqphoto;
    }
}
