/*
 * Loads each listed binding class by reflection, calls its static inflate(LayoutInflater) and
 * fails with the binding's name if the root comes back null. Layout mismatches surface as
 * exceptions from the reflective call. The inflater wraps the context in AppTheme so the theme
 * attributes the layouts use can resolve.
 */
package com.caltalin.m_eakiba;

import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;

/** Every binding inflates its layout: the ids, view types and root type it names are there. */
public class BindingsTest extends AppTestBase {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(context, R.style.AppTheme));
        String[] bindings = {"ActivityAbout", "ActivityAccountStatement", "ActivityApplyLoan", "ActivityBiodata",
                "ActivityConfirmPasscode", "ActivityCreatePasscode", "ActivityDeposit", "ActivityDividend",
                "ActivityEnterPasscode", "ActivityFullstatement", "ActivityGuaranteed", "ActivityGuarantor",
                "ActivityGuarantorRequest", "ActivityInterAccTransfer", "ActivityInterMemberTransfer", "ActivityIntro",
                "ActivityLoanOtp", "ActivityLoans", "FragmentHome", "LayoutScreen", "ShortcutCard", "ViewPasscode"};
        for (String name : bindings) {
            // Each name becomes com.caltalin.m_eakiba.databinding.<name>Binding, so a renamed or
            // removed layout fails here with ClassNotFoundException.
            Class<?> binding = Class.forName("com.caltalin.m_eakiba.databinding." + name + "Binding");
            ViewBinding bound = (ViewBinding) binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            assertNotNull(name, bound.getRoot());
        }
    }
}
