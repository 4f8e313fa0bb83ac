/*
 * Wraps a native face-feature library in which feature vectors, grouped into libraries by ID, are
 * created, edited, compared and searched; every method does its work in native code. An instance
 * is set up by its constructor and torn down by destroy, and the Java class itself holds no
 * fields.
 */
package webank.com.faceretrieve;

public class FaceRetrieve {

    static {
        // Runs once when the class is initialized, so the native symbols are loaded before any
        // native method is called.
        System.loadLibrary("FaceRetrieve");
    }

    private native void NativeConstructor(int maxFaceLibSize);
    private native void NativeDestructor();
    public static native String getVersion();

    public native boolean createLib(float[] feature, String[] featId, String libId);

    public native float compare(float[] feature1, float[] feature2, boolean isNormalized );

    public native RetrievedFace[] retrieve(String[] integrateSources, int maxRetrievedNum, float[] feature, float threshold);

    public native int insertFeatures(float[] feature, String[] featId, String libId);
    public native int clearLib(String libId);
    public native int clearAllLibs();
    public native int deleteFeatures(String[] featId, String libId);
    public native int updateFeature(float[] feature, String featId, String libId);
    public native int getFeatureCount(String libId);
    public native float[] queryFeature(String featId, String libId);


    public FaceRetrieve(int maxSourceCount){
        // The constructor's count is passed on as the native maximum library size.
        NativeConstructor(maxSourceCount);
    }
    public void destroy() {
        NativeDestructor();
    }
    /**
     * Result entry returned by retrieve, pairing a hit's library and feature IDs with its score.
     */
    public static class RetrievedFace {
        public String libId;
        public String featId;
        public float score;
    }
}
