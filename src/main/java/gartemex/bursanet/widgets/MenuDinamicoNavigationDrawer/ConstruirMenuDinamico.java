/*
 * Builds the item lists for a navigation-drawer menu out of string and drawable resources.
 * asignarTextoIconoMenuDinamicoDetalleContrato creates eight items, each with an icon, a visible
 * name, a tagMenu and a second tag. If the count is odd, it appends a transparent filler item so
 * the list length is even. asignarTextoIconoMenuDinamicoPrincipal returns a list holding only the
 * configuration item. Screens backed by a class use that class's canonical name as tagMenu;
 * orders, movements and contact reuse their visible-name string as the tag. Every call creates new
 * objects and reads the resources again through the stored context.
 */
package gartemex.bursanet.widgets.MenuDinamicoNavigationDrawer;

import gartemex.bursanet.R;
import gartemex.bursanet.moduloConfiguracion.Configuracion;
import gartemex.bursanet.moduloPortafolioBursanet.PortafolioBursanet;
import gartemex.bursanet.moduloTransferencias.Transferencias;
import gartemex.bursanet.rebranding.moduloInvierte.moduloFondosDeInversion.FondosDeInversion;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.MercadoDeCapitales;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeDinero.MercadoDeDinero;
import gartemex.bursanet.widgets.MenuDinamicoNavigationDrawer.Objetos.MenuDinamico;

import android.content.Context;

import java.util.ArrayList;

public class ConstruirMenuDinamico {

    /**
     * Used only to read resources. It must be non-null before either method runs.
     */
    final Context context;

    public ConstruirMenuDinamico(final Context context){
        this.context = context;
    }

    public ArrayList<MenuDinamico> asignarTextoIconoMenuDinamicoDetalleContrato() {
        final ArrayList<MenuDinamico> listaMenuDinamico = new ArrayList<>();
        // These eight strings become each item's second tag (setTagMenuDinamicoBursanet), kept
        // apart from tagMenu.
        String str_tagMenuPortafolio = context.getResources().getString(R.string.banca_PortafolioMenu);
        String str_tagFondos = context.getResources().getString(R.string.banca_fondos);
        String str_tagMerCap = context.getResources().getString(R.string.banca_MerCapMenu);
        String str_tagMercDin = context.getResources().getString(R.string.banca_MercDinMenu);
        String str_tagOrdenes = context.getResources().getString(R.string.banca_edoinversiones_ordenes_capitales);
        String str_tagMovimientos = context.getResources().getString(R.string.banca_edoinversiones_movimientos);
        String str_tagTraspasosC = context.getResources().getString(R.string.banca_TraspasosCMenu);
        String str_tagContactoC = context.getResources().getString(R.string.banca_contactoCMenu);
        final MenuDinamico menuPortafolio = new MenuDinamico();
        menuPortafolio.setIdResourceIconoMenu(R.drawable.ic_portafolio);
        menuPortafolio.setNombreMenu(context.getResources().getString(R.string.activityMainDosPortafolioBursanet));
        // The tag is the fully qualified class name, e.g.
        // gartemex.bursanet.moduloPortafolioBursanet.PortafolioBursanet, so it stays the same
        // whatever the name text is.
        menuPortafolio.setTagMenu(PortafolioBursanet.class.getCanonicalName());
        menuPortafolio.setTagMenuDinamicoBursanet(str_tagMenuPortafolio);
        final MenuDinamico menuFondos = new MenuDinamico();
        menuFondos.setIdResourceIconoMenu(R.drawable.ic_fondos);
        menuFondos.setNombreMenu(context.getResources().getString(R.string.activityMainDosFondosDeInversion));
        menuFondos.setTagMenu(FondosDeInversion.class.getCanonicalName());
        menuFondos.setTagMenuDinamicoBursanet(str_tagFondos);
        final MenuDinamico menuMercadoDeCapitales = new MenuDinamico();
        menuMercadoDeCapitales.setIdResourceIconoMenu(R.drawable.ic_mercado_de_capitales);
        menuMercadoDeCapitales.setNombreMenu(context.getResources().getString(R.string.activityMainDosMercadoDeCapitales));
        menuMercadoDeCapitales.setTagMenu(MercadoDeCapitales.class.getCanonicalName());
        menuMercadoDeCapitales.setTagMenuDinamicoBursanet(str_tagMerCap);
        final MenuDinamico menuMercadoDeDinero = new MenuDinamico();
        menuMercadoDeDinero.setIdResourceIconoMenu(R.drawable.ic_mercado_de_dinero);
        menuMercadoDeDinero.setNombreMenu(context.getResources().getString(R.string.activityMainDosMercadoDeDinero));
        menuMercadoDeDinero.setTagMenu(MercadoDeDinero.class.getCanonicalName());
        menuMercadoDeDinero.setTagMenuDinamicoBursanet(str_tagMercDin);
        final MenuDinamico menuTransferencias = new MenuDinamico();
        menuTransferencias.setIdResourceIconoMenu(R.drawable.ic_transferencias);
        menuTransferencias.setNombreMenu(context.getResources().getString(R.string.activityMainDosTransferencias));
        menuTransferencias.setTagMenu(Transferencias.class.getCanonicalName());
        menuTransferencias.setTagMenuDinamicoBursanet(str_tagTraspasosC);
        final MenuDinamico menuOrdenes = new MenuDinamico();
        menuOrdenes.setIdResourceIconoMenu(R.drawable.ic_ordenes);
        menuOrdenes.setNombreMenu(context.getResources().getString(R.string.activityMainDosOrdenes));
        // No class backs this entry, so tagMenu is the same resource string as the visible name,
        // and the two always match. The same holds for movements and contact below.
        menuOrdenes.setTagMenu(context.getResources().getString(R.string.activityMainDosOrdenes));
        menuOrdenes.setTagMenuDinamicoBursanet(str_tagOrdenes);
        final MenuDinamico menuMovimientos = new MenuDinamico();
        menuMovimientos.setIdResourceIconoMenu(R.drawable.ic_movimientos);
        menuMovimientos.setNombreMenu(context.getResources().getString(R.string.activityMainDosMovimientos));
        menuMovimientos.setTagMenu(context.getResources().getString(R.string.activityMainDosMovimientos));
        menuMovimientos.setTagMenuDinamicoBursanet(str_tagMovimientos);
        final MenuDinamico menuContacto = new MenuDinamico();
        menuContacto.setIdResourceIconoMenu(R.drawable.ic_contacto);
        menuContacto.setNombreMenu(context.getResources().getString(R.string.activityMainDosContacto));
        menuContacto.setTagMenu(context.getResources().getString(R.string.activityMainDosContacto));
        menuContacto.setTagMenuDinamicoBursanet(str_tagContactoC);
        // se asignan los objetos principales para el menu recyclerview
        listaMenuDinamico.add(menuPortafolio);
        // The order of the adds, not the order of creation, fixes the display order: portfolio,
        // capitals, movements, funds, transfers, money market, contact, orders.
        listaMenuDinamico.add(menuMercadoDeCapitales);
        listaMenuDinamico.add(menuMovimientos);
        listaMenuDinamico.add(menuFondos);
        listaMenuDinamico.add(menuTransferencias);
        listaMenuDinamico.add(menuMercadoDeDinero);
        listaMenuDinamico.add(menuContacto);
        listaMenuDinamico.add(menuOrdenes);

        // al final una validación para saber si es par o no el listado, en caso de ser nones se agregará un objeto fantasma
        if(listaMenuDinamico.size()%2 !=0){
            // se crea un item vacio para completar un numero par de elementos
            final MenuDinamico menuFantasma = new MenuDinamico();
            menuFantasma.setIdResourceIconoMenu(R.mipmap.nvgdrw_transparente);
            menuFantasma.setNombreMenu(""); // un item sin contenido, el icono es transparente
            // The filler has an empty name, a transparent icon and its own tag, so code reading
            // the list can tell it apart from real entries. Unlike the real items, it is given no
            // second tag.
            menuFantasma.setTagMenu(context.getResources().getString(R.string.activityMainDosFantasma)); // tag que identifica al objeto fantasma
            listaMenuDinamico.add(menuFantasma);
        }
        return listaMenuDinamico;
    }

    public ArrayList<MenuDinamico> asignarTextoIconoMenuDinamicoPrincipal() {
        final ArrayList<MenuDinamico> listaMenuDinamico = new ArrayList<>();

        final MenuDinamico menuConfiguracion = new MenuDinamico();
        menuConfiguracion.setIdResourceIconoMenu(R.drawable.ic_configuracion);
        menuConfiguracion.setNombreMenu(context.getResources().getString(R.string.activityMainDosConfiguracion));
        menuConfiguracion.setTagMenu(Configuracion.class.getCanonicalName());
        // Only this item is added, and no parity check runs here, so the list always has length
        // one.
        listaMenuDinamico.add(menuConfiguracion);
        return listaMenuDinamico;
    }
}
