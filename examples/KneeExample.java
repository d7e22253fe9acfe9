import RalleNex.KneeClass;

import java.util.Arrays;

/**
 * Calls each MATLAB function of KneeClass once and prints what comes back.
 */
public class KneeExample
{
    public static void main(String[] args) throws Exception
    {
        KneeClass knee = new KneeClass();
        double[] data = {0.5, 1.5, 2.5};
        System.out.println("CalibrateData: " + Arrays.deepToString(knee.CalibrateData(2, data, 1)));
        System.out.println("ClassifyData: " + Arrays.deepToString(knee.ClassifyData(2, data, 2)));
        System.out.println("excursions: " + Arrays.deepToString(knee.excursions(2, data, 3)));
        knee.dispose();
    }
}
