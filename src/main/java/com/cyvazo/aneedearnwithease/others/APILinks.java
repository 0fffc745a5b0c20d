/*
 * Collects the server endpoint URLs the app calls, each built once at class load by appending a
 * path to one shared base address.
 */
package com.cyvazo.aneedearnwithease.others;

public class APILinks {
    private static final String DOMAIN_NAME = "https://app-server.example/";

    /**
     * These fields are public and not final, so any code can reassign them at run time; the
     * entries ending in "?email=" are incomplete until the caller appends the email value.
     */
    public static String
            USER_REGISTER_PAID_OFFLINE = DOMAIN_NAME+"//RegisterUserPaidOffline",
            USER_REGISTER = DOMAIN_NAME+"//RegisterUserFree",
            USER_LOGIN = DOMAIN_NAME+"//LoginUser",
            ADD_BENEFICIARY_LINK = DOMAIN_NAME+"//AddBeneficiary",
            OTP_ADD_BENEFICIARY = DOMAIN_NAME+"//ValidateOTPAddBeneficiary",
            CREATE_WALLET = DOMAIN_NAME+"//CreateWallet",
            OTP_CREATE_WALLET = DOMAIN_NAME+"//ValidateOTPCreateWallet",
            UPDATE_WALLET_COINS = DOMAIN_NAME+"//UpdateWalletCoins",
            CHECK_WALLET_EXISTS_OR_NOT = DOMAIN_NAME+"//CheckIfWalletExists",
            GET_BENEFICIARY_LIST = DOMAIN_NAME+"//GetBeneficiaryList",
            REQUEST_MONEY_TRANSFER = DOMAIN_NAME+"//RequestMoneyTransfer",
            GET_WALLET_DETAILS = DOMAIN_NAME+"//getWalletCoinAndBalance?email=",
            GET_PROFILE_DETAILS = DOMAIN_NAME+"//getMyProfileDetails?email=",
            CHECK_IF_ALREADY_SPINNED = DOMAIN_NAME+"//checkIfSpinVisited?email=",
            UPDATE_SPIN_STATUS = DOMAIN_NAME+"//updateSpinVisited?email=",
            UPDATE_PROFILE_DETAILS = DOMAIN_NAME+"//insertUpdateProfileDetails";
}
