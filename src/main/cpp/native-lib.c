/*
 * native-lib: the server addresses CheckActivity starts from.
 * The original addresses are not part of this project; both come from settings
 * (system properties, or the environment), so a run points them at its own server.
 *   app.default.url  / APP_DEFAULT_URL : the default domain
 *   app.config.urls  / APP_CONFIG_URLS : comma-separated config addresses (entries may be empty)
 */
#include <jni.h>
#include <stdlib.h>
#include <string.h>

static const char *setting(JNIEnv *env, const char *property, const char *variable, jstring *held) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID get = (*env)->GetStaticMethodID(env, system, "getProperty", "(Ljava/lang/String;)Ljava/lang/String;");
    *held = (jstring) (*env)->CallStaticObjectMethod(env, system, get, (*env)->NewStringUTF(env, property));
    if (*held != NULL) return (*env)->GetStringUTFChars(env, *held, NULL);
    const char *value = getenv(variable);
    return value != NULL ? value : "";
}

static void release(JNIEnv *env, jstring held, const char *value) {
    if (held != NULL) (*env)->ReleaseStringUTFChars(env, held, value);
}

JNIEXPORT jstring JNICALL
Java_com_quanelin_myframe_ui_activity_start_CheckActivity_stringDefaultUrl(JNIEnv *env, jobject self) {
    jstring held;
    const char *value = setting(env, "app.default.url", "APP_DEFAULT_URL", &held);
    jstring result = (*env)->NewStringUTF(env, value);
    release(env, held, value);
    return result;
}

/* CheckActivity reads five config entries (indexes 0-4); missing ones are empty strings. */
#define CONFIG_ENTRIES 5

JNIEXPORT jobjectArray JNICALL
Java_com_quanelin_myframe_ui_activity_start_CheckActivity_stringConfig(JNIEnv *env, jobject self) {
    jstring held;
    const char *value = setting(env, "app.config.urls", "APP_CONFIG_URLS", &held);
    char *copy = strdup(value);
    release(env, held, value);
    jobjectArray result = (*env)->NewObjectArray(env, CONFIG_ENTRIES, (*env)->FindClass(env, "java/lang/String"), NULL);
    char *item = copy;
    for (int i = 0; i < CONFIG_ENTRIES; i++) {
        char *comma = item != NULL ? strchr(item, ',') : NULL;
        if (comma != NULL) *comma = '\0';
        (*env)->SetObjectArrayElement(env, result, i, (*env)->NewStringUTF(env, item != NULL ? item : ""));
        item = comma != NULL ? comma + 1 : NULL;
    }
    free(copy);
    return result;
}
