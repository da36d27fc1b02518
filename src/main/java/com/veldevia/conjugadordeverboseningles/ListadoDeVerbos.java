/*
 * Builds two adapters from Menu.verbList once, in onCreate, and shows them on two ViewPager pages
 * titled Significados and Pronunciación. Each page is a PageFragment that carries only its number;
 * when its view is created, it takes the matching adapter from its activity, so the adapters
 * belong to the activity and not to the fragments. Titles and fragments go into the pager
 * adapter's two parallel lists in the same order, which keeps each title beside its page.
 */
package com.veldevia.conjugadordeverboseningles;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

import app.verbs.ui.FavoritesAdapter;
import app.verbs.ui.SectionsPagerAdapter;
import app.verbs.ui.SpeakingVerbAdapter;
import model.TranslatedVerb;
import model.Verb;

/**
 * Two pages over Menu.verbList: every verb with its Spanish meaning, and every verb with its forms
 * and a button that speaks it.
 */
public class ListadoDeVerbos extends FragmentActivity {

    public ViewPager viewPager;
    public SectionsPagerAdapter sectionsPagerAdapter;
    public FavoritesAdapter verbsAdapter;
    public SpeakingVerbAdapter speakingAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.listado_de_verbos);
        o2.l_2.a(this, ListadoDeVerbosListener.INSTANCE);

        ArrayList<TranslatedVerb> translatedVerbs = new ArrayList<>();
        for (Verb verb : Menu.verbList) translatedVerbs.add(new TranslatedVerb(verb));
        // A new list holding the same Verb objects, so changing its order or membership leaves
        // Menu.verbList as it is.
        verbsAdapter = new FavoritesAdapter(this, new ArrayList<>(Menu.verbList));
        speakingAdapter = new SpeakingVerbAdapter(this, translatedVerbs);

        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed; the other
        // page stays started.
        sectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        sectionsPagerAdapter.fragments.add(page(0));
        sectionsPagerAdapter.titles.add("Significados");
        sectionsPagerAdapter.fragments.add(page(1));
        sectionsPagerAdapter.titles.add("Pronunciación");
        viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(sectionsPagerAdapter);
    }

    /**
     * The number lives in the fragment's arguments, which survive recreation, rather than in a
     * field.
     */
    public static Fragment page(int number) {
        Bundle arguments = new Bundle();
        arguments.putInt("Pagina", number);
        Fragment page = new PageFragment();
        page.setArguments(arguments);
        return page;
    }

    /**
     * A page is a list that shows the activity's adapter for its number: 0 meanings, 1 forms.
     */
    public static class PageFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            ListadoDeVerbos screen = (ListadoDeVerbos) getActivity();
            RecyclerView list = new RecyclerView(screen);
            list.setLayoutManager(new LinearLayoutManager(screen, LinearLayoutManager.VERTICAL, false));
            // Page 0 gets the meanings adapter and any other number gets the speaking one. The
            // cast requires the fragment to be attached to a ListadoDeVerbos.
            list.setAdapter(getArguments().getInt("Pagina") == 0 ? screen.verbsAdapter : screen.speakingAdapter);
            return list;
        }
    }
}
