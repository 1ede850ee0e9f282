/*
 * Holds the app's shared string keys, numeric codes and fixed values in one class that can be
 * neither subclassed nor instantiated, so other code refers to each by name instead of repeating
 * literals. The top-level fields cover keys, cipher algorithm names with an IV length, request
 * codes, a buffer size and status strings. The nested UserDetailsConstants interface holds the
 * keys and labels for user profile fields. Every field is a compile-time constant, which javac
 * copies into each class that reads it, so changing a value only takes effect in classes that are
 * recompiled.
 */
package com.al.mdbank.utils;

public final class Constants {

    /**
     * Any lookup matches on these values, not on the field names, so renaming a field is harmless
     * while changing a value changes which entry is read.
     */
    public static final String APP_VERSION_MSG = "app_version_msg";
    public static final String DB_APP_VERSION  = "db_app_version";
    public static final String SUPPORT_ID      = "support@vendor.example";
    /**
     * ANDROID, OFFLINE and ONLINE are upper case, and String.equals is case-sensitive, so "Online"
     * would not match ONLINE.
     */
    public static final String ANDROID         = "ANDROID";
    /**
     * An int, unlike the string keys on either side of it.
     */
    public static final int    RELATION_ACTION = 1;
    public static final String RELATION        = "relation";
    public static final String RELATION_TYPE   = "relation_type";
    public static final String POSITION        = "position";
    public static final String SUMMARY_INPUTS  = "summaryInputs";

    /**
     * Standard JCA algorithm names: SHA1PRNG for SecureRandom.getInstance and AES for
     * KeyGenerator.getInstance; a name the provider does not know raises NoSuchAlgorithmException
     * at lookup.
     */
    public final static  String ALGO_RANDOM_NUM_GENERATOR = "SHA1PRNG";
    public final static  String ALGO_SECRET_KEY_GENERATOR = "AES";
    /**
     * 16 bytes is the AES block size, which is the IV length CBC mode requires; for AES/CBC,
     * Cipher.init rejects an IvParameterSpec of any other length with
     * InvalidAlgorithmParameterException.
     */
    public static final  int    IV_LENGTH                 = 16;
    public static final  int    key                       = 1234567;
    public static final  String keyPassword               = "KEY_PASSWORD_PLACEHOLDER";
    /**
     * Transformation string in algorithm/mode/padding form for Cipher.getInstance. PKCS5 padding
     * always adds 1 to 16 bytes, so a 1000-byte input encrypts to 1008 bytes, and a 1024-byte
     * input to 1040 because a full block of padding is added.
     */
    public static final  String ALGO_VIDEO_ENCRYPTOR      = "AES/CBC/PKCS5Padding";
    /**
     * The two request codes differ (555 vs 560), so a comparison against one never matches the
     * other; any new code has to avoid both values.
     */
    public static final  int    ADD_RETAILER_BANK_DETAILS_REQ_CODE   = 555;
    public static final  int    ADD_RETAILER_ADDRESS_REQ_CODE        = 560;
    /**
     * Size in bytes of one read/write buffer; for example, a 5000-byte stream needs at least five
     * reads (4 × 1024 + 904).
     */
    public static final  int    DEFAULT_READ_WRITE_BLOCK_BUFFER_SIZE = 1024;
    public static final  String OFFLINE                              = "OFFLINE";
    public static final  String ONLINE                               = "ONLINE";
    /**
     * Readable text with a space and mixed case, unlike the upper-case status values above it.
     */
    public static final  String USER_OFFLINE_MSG                     = "Offline users";

    /**
     * Private and empty, so the class cannot be instantiated; combined with final, this leaves the
     * static fields as its only use.
     */
    private Constants() {
    }

    /**
     * Interface fields are implicitly public static final, so each entry is a constant reached as
     * Constants.UserDetailsConstants.NAME, and no class has to implement the interface. Values mix
     * snake_case keys with readable labels that contain spaces and capitals.
     */
    public interface UserDetailsConstants {
        String USER_EMAIL                         = "user_email";
        String USER_NAME                          = "user_name";
        String USER_MOBILE                        = "user_mobile";
        String USER_ALTERNATIVE_MOBILE            = "user_alternative_mobile";
        String ADDRESS                            = "user_address";
        String CITY                               = "user_city";
        String STATE                              = "state";
        String DISTRIBUTOR                        = "distributor";
        String GARAGE_NAME                        = "garage_name";
        String ZIP                                = "zip";
        String SEGMENT                            = "distributor_segment";
        String MECHANIC_SERVED                    = "distributor_mechanic_served";
        String VEHICLES_SERVED                    = "distributor_mechanic_vehicles_served";
        String DOB                                = "personal_dob";
        String ANNIVERSARY_DATE                   = "personal_anniversary";
        String NO_OF_CHILDRENS                    = "personal_no_of_childrens";
        String SHOP_NAME                          = "shop_name";
        String BANK_NAME                          = "bank_name";
        String BANK_BRANCH                        = "bank_branch";
        String BANK_IFSC                          = "bank_ifsc";
        String BANK_ACCOUNT                       = "bank_account";
        String DISTRICT                           = "district";
        /**
         * STATE_INT and DISTRICT_INT differ from STATE and DISTRICT, so in any key-value store the
         * int form and the text form sit side by side, and neither overwrites the other.
         */
        String STATE_INT                          = "stateInt";
        String DISTRICT_INT                       = "districtInt";
        /**
         * From here on, most values are labels with spaces; keys are case-sensitive, so "First
         * name" and "First Name" would be different keys.
         */
        String PREFERRED_LANG                     = "Preferred language";
        String USER_FIRST_NAME                    = "First name";
        String USER_LAST_NAME                     = "Last name";
        String USER_TYPE_POSITION                 = "User type position";
        String ADDRESS2                           = "Address line 2";
        String MONTHLY_INCOME                     = "Monthly Income";
        String CHILDRENS                          = "Childrens";
        String DISTRICT_POSITION                  = "District Position";
        String STATE_POSITION                     = "State Position";
        String HAVE_PAN_CARD                      = "Have Pan Card";
        String NUMBER_AS_IN_PAN_CARD              = "Number As in Pan Card";
        String HAVE_BANK_ACCOUNT                  = "Have Bank Account";
        String PRIMARY_DISTRIBUTOR                = "Primary Distributor";
        String OTHER_DISTRIBUTOR1                 = "Other Distributor1";
        String OTHER_DISTRIBUTOR2                 = "Other Distributor2";
        String OTHER_DISTRIBUTOR3                 = "Other Distributor3";
        String NO_OF_TECHNICIANS_SERVED           = "No Of Technicians Served";
        String NO_OF_OUT_LETS                     = "No of Outlets";
        String TECHNICIAN_CERTIFICATE             = "Technician Certificate";
        String USE_ERP                            = "Use ERP";
        String NO_OF_EMPLOYEES                    = "No Of Employees";
        String TOTAL_TURN_OVER                    = "Total Turn Over";
        String PRIMARY_RETAILER                   = "Primary Retailer";
        String OTHER_RETAILER1                    = "Other Retailer1";
        String OTHER_RETAILER2                    = "Other Retailer2";
        String OTHER_RETAILER3                    = "Other Retailer3";
        String USE_INTERNET                       = "Use Internet";
        String USE_SMART_PHONE                    = "Use Smart Phone";
        String USE_EMAIL                          = "Use Email";
        String PURPOSE_OF_SR                      = "Purpose of SR";
        /**
         * The values carry only a number (1, 2, 3), and the field names say which segment each
         * number stands for; swapping two values would swap their meanings.
         */
        String SEGMENT_SERVED_HCV_LCV             = "Segment Served1";
        String SEGMENT_SERVED_MUV_CAR             = "Segment Served2";
        String SEGMENT_SERVED_OHW_TRACTOR         = "Segment Served3";
        String OTHER_SEGMENT_SERVED               = "Other Segment Served";
        String NO_OF_TECHNICIANS                  = "N0.of Technicians";
        String TOTAL_VEHCILES_PER_JOB             = "Total vehicles per month";
        String ALL_VEHCILES_PER_JOB               = "All vehicles per job";
        String SHOP_AREA                          = "Shop Area";
        /**
         * A boolean key is not always "Boolean " plus its text key (USE_INTERNET is "Use Internet"
         * but BOOLEAN_USE_INTERNET is "Boolean Uses Internet"), so refer to each constant rather
         * than build one key from the other.
         */
        String BOOLEAN_USE_INTERNET               = "Boolean Uses Internet";
        String BOOLEAN_USE_SMART_PHONE            = "Boolean Uses Smart Phone";
        String BOOLEAN_USE_EMAIL                  = "Boolean Use Email";
        String BOOLEAN_HAVE_BANK_ACCOUNT          = "Boolean Have Bank Account";
        String BOOLEAN_HAVE_PAN_CARD              = "Boolean Have Pan Card";
        String BOOLEAN_USE_ERP                    = "Boolean Use ERP";
        String BANK_NAME_AS_IN_BANK               = "Name As in Bank";
        String BANK_CITY                          = "Bank City";
        String BOOLEAN_TRANSFER_TO_BANK           = "Boolean Transer to Bank";
        String TRANSFER_TO_BANK                   = "Transfer To Bank";
        /**
         * A literal value rather than a key, unlike its neighbours.
         */
        String COUNTRY_CODE                       = "91";
        String LAND_LINE                          = "Land line";
        String STD_CODE                           = "Std code";
        /**
         * Differs from DISTRIBUTOR ("distributor") only in case: equals treats them as two keys,
         * while equalsIgnoreCase would treat them as one.
         */
        String MECHNIC_DISTRIBUTOR_INFO           = "Distributor";
        String MECHNIC_GENERAL_INFO               = "User General Info";
        String HUB_CODE                           = "Hub code";
        String HUB_NAME                           = "Hub name";
        String ADDRESS_INFO                       = "Address for communication";
        String WORKSHOP_ADDRESS_INFO              = "Work shop address";
        String BANK_INFO                          = "Bank Details";
        String PAN_INFO                           = "Pan Card Information";
        String USER_GENERAL_INFO                  = "General info";
        String DISTRIBUTOR_INFO                   = "Distributor info";
        String OTHER_INFO                         = "Other info";
        String PERSONAL_INFO                      = "Personal info";
        String BUSSINESS_INFO                     = "Business Information";
        String RETAILER_LIST                      = "Retailers list";
        String PERSONAL_HEALTH_INFO               = "Relationships";
        String OTHER                              = "distributor_other";
        String BEARING                            = "distributor_bearing";
        String GREASE                             = "distributor_grease";
        String BEARING_TIMKEN                     = "Bearing Timken";
        String BRAND_SERVED_TIMKEN                = "Bearing Brand Served Timken";
        String BOOLEAN_SEGMENT_SERVED_HCV_LCV     = "Boolean Segment Served1";
        String BOOLEAN_SEGMENT_SERVED_MUV_CAR     = "Boolean Segment Served2";
        String BOOLEAN_SEGMENT_SERVED_OHW_TRACTOR = "Boolean Segment Served3";
        /**
         * Three numbered speciality keys, each with a boolean twin formed by the "Boolean "
         * prefix; the number, not the text, tells them apart.
         */
        String SPECIALITY_WHEEL_END               = "Speciality1";
        String BOOLEAN_SPECIALITY_WHEEL_END       = "Boolean Speciality1";
        String SPECIALITY_ENGINE                  = "Speciality2";
        String SPECIALITY_GEAR_BOX                = "Speciality3";
        String BOOLEAN_SPECIALITY_ENGINE          = "Boolean Speciality2";
        String BOOLEAN_SPECIALITY_GEAR_BOX        = "Boolean Speciality3";
        String OTHER_SPECIALITY                   = "Other Speciality";
        String OTHER_PRODUCT_ENGINE_COMPONENT     = "Other product engine";
        String OTHER_PRODUCT_BREAK_CLUCH          = "Other product Break cluch";
        String OTHER_PRODUCT_LIGHT                = "Other product Light";
        String OTHER_PRODUCT_OIL                  = "Other product Oil";
        String OTHER_PRODUCT_OTHER                = "Other product Other";
        /**
         * These boolean twins do follow the "Boolean " prefix pattern; OTHER_PRODUCT_OTHER has no
         * twin.
         */
        String BOOLEAN_OTHER_PRODUCT_ENGINE_COMPONENT = "Boolean Other product engine";
        String BOOLEAN_OTHER_PRODUCT_BREAK_CLUCH      = "Boolean Other product Break cluch";
        String BOOLEAN_OTHER_PRODUCT_LIGHT            = "Boolean Other product Light";
        String BOOLEAN_OTHER_PRODUCT_OIL              = "Boolean Other product Oil";
        /**
         * Brand keys mostly pair "Bearing Brand Served X" with "Boolean Bearing Brand Served X",
         * but BRAND_SERVED_SKF drops "Bearing" while its boolean twin keeps it.
         */
        String BOOLEAN_BRAND_SERVED_TIMKEN            = "Boolean Bearing Brand Served Timken";
        String BRAND_SERVED_SKF                       = "Brand Served Skf";
        String BOOLEAN_BRAND_SERVED_SKF               = "Boolean Bearing Brand Served Skf";
        String BRAND_SERVED_TEXSPIN                   = "Bearing Brand Served Texspin";
        String BOOLEAN_BRAND_SERVED_TEXSPIN           = "Boolean Bearing Brand Served Texspin";
        String BRAND_SERVED_NBC                       = "Bearing Brand Served Nbc";
        String BOOLEAN_BRAND_SERVED_NBC               = "Boolean Bearing Brand Served Nbc";
        String BRAND_SERVED_ABC                       = "Bearing Brand Served Abc";
        String BOOLEAN_BRAND_SERVED_ABC               = "Boolean Bearing Brand Served Abc";
        String BRAND_SERVED_FAG                       = "Bearing Brand Served Fag";
        String BOOLEAN_BRAND_SERVED_FAG               = "Boolean Bearing Brand Served Fag";
        String OTHER_BEARING_BRAND_SERVED             = "Other Bearing Brand Served";
        String OTHER_BEARING_SALE                     = "Other Bearing Sale";
        String GREASE_TIMKEN                          = "Grease Timken";
        String OTHER_GREASE_SALE                      = "Other Grease Sale";
    }

}
