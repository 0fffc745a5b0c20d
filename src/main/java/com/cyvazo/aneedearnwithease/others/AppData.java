/*
 * Holds user details as process-wide mutable strings, empty until assigned.
 */
package com.cyvazo.aneedearnwithease.others;

public class AppData {
    public static  String
            myRefCode="" ,
            phone="",
            email="",
            name="",
            address="";
}
