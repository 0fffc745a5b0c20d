/*
 * Static strings that pass values between screens; each starts empty and keeps its last
 * assignment.
 */
package com.cyvazo.aneedearnwithease.others;

public class TempData {
    public static String
        userEnteredNumberForOTPVerification="" ,
        moneyTrasferMyPhone="",
        moneyTrasferBeneID="",
        moneyTrasferBeneName="",
        moneyTransferSelectedSavingsAccountCode="";
}
