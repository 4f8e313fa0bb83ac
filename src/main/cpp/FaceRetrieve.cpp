#include <jni.h>
#include <map>
#include <string>
#include <vector>

#define NATIVE(name) Java_webank_com_faceretrieve_FaceRetrieve_##name
using namespace std;

map<string, map<string, vector<float>>> libs;
size_t maxLibs;

string toString(JNIEnv *env, jstring text) {
    const char *chars = env->GetStringUTFChars(text, nullptr);
    string result(chars);
    env->ReleaseStringUTFChars(text, chars);
    return result;
}

bool fill(JNIEnv *env, jfloatArray feature, jobjectArray featId, string libId) {
    int count = env->GetArrayLength(featId);
    int length = env->GetArrayLength(feature);
    if (!count || length % count) {
        return false;
    }
    int size = length / count;
    for (int i = 0; i < count; i++) {
        auto &values = libs[libId][toString(env, (jstring) env->GetObjectArrayElement(featId, i))];
        values.resize(size);
        env->GetFloatArrayRegion(feature, i * size, size, values.data());
    }
    return true;
}

extern "C" {
void NATIVE(NativeConstructor)(JNIEnv *, jobject, jint maxFaceLibSize) {
    maxLibs = maxFaceLibSize;
}

void NATIVE(NativeDestructor)(JNIEnv *, jobject) {
    libs.clear();
}

jboolean NATIVE(createLib)(JNIEnv *env, jobject, jfloatArray feature, jobjectArray featId, jstring libId) {
    string id = toString(env, libId);
    return !libs.count(id) && libs.size() < maxLibs && fill(env, feature, featId, id);
}

jint NATIVE(insertFeatures)(JNIEnv *env, jobject, jfloatArray feature, jobjectArray featId, jstring libId) {
    string id = toString(env, libId);
    return libs.count(id) && fill(env, feature, featId, id) ? 0 : -1;
}

jint NATIVE(getFeatureCount)(JNIEnv *env, jobject, jstring libId) {
    string id = toString(env, libId);
    return libs.count(id) ? libs[id].size() : -1;
}

jint NATIVE(clearLib)(JNIEnv *env, jobject, jstring libId) {
    return libs.erase(toString(env, libId)) ? 0 : -1;
}

jint NATIVE(clearAllLibs)(JNIEnv *, jobject) {
    libs.clear();
    return 0;
}
}
