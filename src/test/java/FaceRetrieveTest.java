/*
 * Runs a FaceRetrieve library through create, insert, count, clear and destroy, with checks that
 * only run when assertions are enabled (-ea).
 */
import webank.com.faceretrieve.FaceRetrieve;

class FaceRetrieveTest {

    public static void main(String[] args) {
        var faces = new FaceRetrieve(1);
        String[] featId = {"a"};
        assert faces.createLib(new float[2], featId, "x");
        // Creating library y with the already used id "a" is expected to return false.
        assert !faces.createLib(new float[2], featId, "y");
        assert faces.insertFeatures(new float[2], new String[]{"b"}, "x") == 0;
        // The count of 2 is "a" from createLib plus "b" from insertFeatures.
        assert faces.getFeatureCount("x") == 2;
        assert faces.clearLib("x") == 0;
        assert faces.clearAllLibs() == 0;
        faces.destroy();
    }
}
