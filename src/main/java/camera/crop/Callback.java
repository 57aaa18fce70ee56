/*
 * Callback with the single no-argument method from, which PickerSheetHolder holds.
 */
package camera.crop;

public interface Callback
{
    
    void from();
    
}
