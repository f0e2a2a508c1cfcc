/*
 * native-lib: the server addresses CheckActivity starts from.
 * The original addresses are not part of this project; both come from settings
 * (system properties, or the environment), so a run points them at its own server.
 *   app.default.url  / APP_DEFAULT_URL : the default domain
 *   app.config.urls  / APP_CONFIG_URLS : comma-separated list of config addresses (may be empty)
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

JNIEXPORT jobjectArray JNICALL
Java_com_quanelin_myframe_ui_activity_start_CheckActivity_stringConfig(JNIEnv *env, jobject self) {
    jstring held;
    const char *value = setting(env, "app.config.urls", "APP_CONFIG_URLS", &held);
    char *copy = strdup(value);
    release(env, held, value);
    int count = 0;
    for (char *p = copy; *p; p++) if (*p == ',') count++;
    if (*copy) count++;
    jobjectArray result = (*env)->NewObjectArray(env, count, (*env)->FindClass(env, "java/lang/String"), NULL);
    int i = 0;
    for (char *item = strtok(copy, ","); item != NULL; item = strtok(NULL, ",")) {
        (*env)->SetObjectArrayElement(env, result, i++, (*env)->NewStringUTF(env, item));
    }
    free(copy);
    return result;
}
